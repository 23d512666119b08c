package pl.syrevel.achieve.productivity.timer;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;

import pl.syrevel.achieve.productivity.timer.fragments.DashboardFragment;
import pl.syrevel.achieve.productivity.timer.fragments.SlidingUpFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AchieveActivityTest extends AchieveTestBase {

	@Test
	public void mainScreenShowsIdleTimerAndTaskPanel() {
		AchieveActivity activity = startMain().get();

		assertTrue(activity.getFragmentManager().findFragmentById(R.id.dashboardFragment) instanceof DashboardFragment);
		assertEquals("00", text(activity, R.id.minutesView));
		assertEquals(".00", text(activity, R.id.secondsView));
		assertEquals(activity.getString(R.string.status_inactive), text(activity, R.id.tv_cancel));

		assertTrue(activity.findViewById(R.id.sliding_layout) instanceof SlidingUpPanelLayout);
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.slidingFragment) instanceof SlidingUpFragment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.swipeTapText).getVisibility());
		assertTrue(activity.getActionBar().isShowing());
	}
}
