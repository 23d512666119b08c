/*
 * Positive-button handler of the break dialog. It starts the chosen break, closes the dialog and
 * removes the pomodoro notification.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

class BreakConfirmListener implements DialogInterface.OnClickListener {

	final BreakDialogFragment fragment;

	BreakConfirmListener(BreakDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// breakType is only set in onCreateDialog, so this relies on that method having run first,
		// and timerControl is the static one last stored by BreakDialogFragment.
		BreakDialogFragment.timerControl.start(fragment.breakType);
		
		dialog.dismiss();
		fragment.cancelNotification();
	}

}
