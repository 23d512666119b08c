/*
 * Checks the app's two kinds of dialog against a bare Activity. MessageDialog is built through its
 * chained setters, and AcknowledgeDialogFragment is shown through the fragment manager. The
 * MessageDialog tests read back each text view, the icon and the separator, click the buttons to
 * reach their listeners, and compare the close button with and without its own listener. The
 * fragment test finds the shown dialog as Robolectric's latest dialog.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.syrevel.achieve.productivity.timer.fragments.dialogs.AcknowledgeDialogFragment;
import pl.syrevel.achieve.productivity.timer.ui.dialog.MessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DialogsTest extends AchieveTestBase {

	/**
	 * Built when JUnit creates the test instance, once per test and before the base class's
	 * resetApp runs.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static String text(MessageDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void messageDialogShowsWhatItIsGiven() {
		// Arrays let the anonymous listeners record their clicks: index 0 for the positive button
		// and 1 for the neutral one.
		final boolean[] clicked = new boolean[2];
		MessageDialog dialog = new MessageDialog(activity)
				.setTitleText("Title")
				.setMessageText("Message")
				.setPositiveText("Go")
				.setNeutralText("Later")
				.setIconResource(R.drawable.ic_launcher)
				.setPositiveListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clicked[0] = true;
					}
				})
				.setNeutralListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clicked[1] = true;
					}
				});
		dialog.show();

		assertEquals("Title", text(dialog, R.id.dialog_title));
		assertEquals("Message", text(dialog, R.id.dialog_message));
		assertEquals("Go", text(dialog, R.id.dialog_positive_button));
		assertEquals("Later", text(dialog, R.id.dialog_neutral_button));
		// Giving neutral text shows the neutral button and its separator, and giving an icon
		// resource shows the icon view.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_neutral_button).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_mid_separator).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.popup_icon).getVisibility());
		dialog.findViewById(R.id.dialog_positive_button).performClick();
		dialog.findViewById(R.id.dialog_neutral_button).performClick();
		assertTrue(clicked[0] && clicked[1]);

		// Hiding the buttons hides the whole bottom bar as well as each button.
		dialog.setButtonsVisibility(View.GONE);
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_bottom_bar).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_positive_button).getVisibility());

		// With no close listener set, the close button dismisses the dialog.
		dialog.findViewById(R.id.dialog_close_button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void messageDialogCloseListenerReplacesDismiss() {
		final boolean[] closed = new boolean[1];
		MessageDialog dialog = new MessageDialog(activity).setCloseText("Close").setCloseListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closed[0] = true;
			}
		});
		dialog.show();

		dialog.findViewById(R.id.dialog_close_button).performClick();

		// A close listener takes the place of dismissing, so the dialog is still showing after the
		// click.
		assertTrue(closed[0]);
		assertTrue(dialog.isShowing());
		assertEquals("Close", text(dialog, R.id.dialog_close_button));
	}

	@Test
	public void acknowledgeDialogShowsCompletionWithOk() {
		AcknowledgeDialogFragment.newInstance().show(activity.getFragmentManager(), "acknowledge");
		// Runs the fragment transaction so the dialog is shown before latestDialog reads it.
		idle();
		AlertDialog dialog = latestDialog();

		assertEquals(activity.getString(R.string.taskCompletedAll), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		assertEquals(activity.getString(R.string.notificationCompleteText), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		// The OK button alone closes the dialog.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}
}
