/*
 * Robolectric tests of the main screen, each starting a fresh AchieveActivity through startMain.
 * They cover the idle dashboard and task panel, the options menu, the keep-awake window flag, the
 * rate prompt driven by the start count, and the sliding panel's label animation with back-press
 * handling. Settings the screen depends on are written through Settings before the activity
 * starts. The rate tests start the activity several times within one test so that the stored start
 * count advances.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import pl.syrevel.achieve.productivity.timer.fragments.DashboardFragment;
import pl.syrevel.achieve.productivity.timer.fragments.SlidingUpFragment;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.InfoDialogFragment;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.PromptDialogFragment;
import pl.syrevel.achieve.productivity.timer.utils.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AchieveActivityTest extends AchieveTestBase {

	@Test
	public void mainScreenShowsIdleTimerAndTaskPanel() {
		AchieveActivity activity = startMain().get();

		assertTrue(activity.getFragmentManager().findFragmentById(R.id.dashboardFragment) instanceof DashboardFragment);
		assertEquals("00", text(activity, R.id.minutesView));
		assertEquals(".00", text(activity, R.id.secondsView));
		// With no countdown running, the dashboard shows zero time and the inactive status text.
		assertEquals(activity.getString(R.string.status_inactive), text(activity, R.id.tv_cancel));

		assertTrue(activity.findViewById(R.id.sliding_layout) instanceof SlidingUpPanelLayout);
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.slidingFragment) instanceof SlidingUpFragment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.swipeTapText).getVisibility());
		assertTrue(activity.getActionBar().isShowing());
	}

	@Test
	public void menuOpensNewTaskSettingsAndAbout() {
		AchieveActivity activity = startMain().get();

		// the signature check after the start fails with an ordinary signature
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.new_timer)));
		// getNextStartedActivity takes the intent off the shadow's queue, so each later check sees
		// only the activity started by its own menu item.
		assertEquals(NewTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.pomodoro_settings)));
		assertEquals(PomodoroPrefrencesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.about)));
		// Runs the fragment transaction that shows the about dialog, so the lookup by tag can find
		// it.
		idle();
		DialogFragment about = (DialogFragment) activity.getFragmentManager().findFragmentByTag("aboutDialog");
		assertTrue(about instanceof InfoDialogFragment);
		assertNotNull(about.getDialog().findViewById(R.id.info_title));
	}

	@Test
	public void keepAwakeSettingKeepsScreenOn() {
		int flags = startMain().get().getWindow().getAttributes().flags;
		// A first start with the default setting leaves the keep-screen-on bit clear.
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Settings.setStayAwakeEnabled(context, true);
		// The setting is written before this second start, so the new activity reads it while it
		// is being created.
		flags = startMain().get().getWindow().getAttributes().flags;
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private static DialogFragment ratePrompt(AchieveActivity activity) {
		return (DialogFragment) activity.getFragmentManager().findFragmentByTag("rateDialog");
	}

	/**
	 * Each start bumps the stored count: starts one and two show no prompt, the third shows it and
	 * the fourth shows none.
	 */
	@Test
	public void ratePromptShowsOnThirdStartAndRateOpensMarket() {
		assertNull(ratePrompt(startMain().get()));
		assertNull(ratePrompt(startMain().get()));
		AchieveActivity third = startMain().get();
		assertTrue(ratePrompt(third) instanceof PromptDialogFragment);
		assertNull(ratePrompt(startMain().get()));

		((AlertDialog) ratePrompt(third).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		Intent market = shadowOf(third).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=pl.syrevel.achieve.productivity.timer", market.getDataString());
		// Choosing rate also turns the prompt off from then on.
		assertFalse(Settings.isRateDialogEnabled(context));
	}

	@Test
	public void ratePromptNoTurnsItOffAndDisabledPromptStaysAway() {
		// A stored count of 2 makes the next start the third one, which shows the prompt.
		Settings.setStartCount(context, 2);
		AchieveActivity activity = startMain().get();
		((AlertDialog) ratePrompt(activity).getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(Settings.isRateDialogEnabled(context));

		// The count is set back to 2 so that only the disabled setting can keep the prompt away on
		// this start.
		Settings.setStartCount(context, 2);
		assertNull(ratePrompt(startMain().get()));
	}

	/**
	 * Steps the looper in 16 ms frames 100 times, about 1.6 s of simulated time, and calls
	 * computeScroll each frame so the panel's scroll animation runs to its end.
	 */
	private static SlidingUpPanelLayout settle(AchieveActivity activity) {
		SlidingUpPanelLayout panel = (SlidingUpPanelLayout) activity.findViewById(R.id.sliding_layout);
		for (int i = 0; i < 100; i++) {
			idleFor(16);
			panel.computeScroll();
		}
		return panel;
	}

	@Test
	public void slidingPanelAnimatesLabelsAndBackCollapsesIt() {
		ActivityController<AchieveActivity> controller = startMain();
		AchieveActivity activity = controller.get();
		SlidingUpPanelLayout panel = (SlidingUpPanelLayout) activity.findViewById(R.id.sliding_layout);
		assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.panel_height), panel.getPanelHeight());

		panel.expandPane();
		settle(activity);

		assertTrue(panel.isExpanded());
		// While expanded, the category label is scaled 5 times, the horizontal labels are turned
		// 180 degrees and the context label is faded to alpha 0.
		assertEquals(5f, activity.findViewById(R.id.item_category_label).getScaleX(), 0.01f);
		assertEquals(180f, activity.findViewById(R.id.horizontalLabels).getRotation(), 0.01f);
		assertEquals(0f, activity.findViewById(R.id.item_context_label).getAlpha(), 0.01f);

		// The first back press collapses an expanded panel instead of finishing; the label scale
		// returns to 1.
		activity.onBackPressed();
		settle(activity);
		assertFalse(panel.isExpanded());
		assertFalse(activity.isFinishing());
		assertEquals(1f, activity.findViewById(R.id.item_category_label).getScaleX(), 0.01f);

		// With the panel collapsed, back finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
