/*
 * Yes-button handler of the task-cancel dialog. It starts a pomodoro when a control is set, closes
 * the dialog, and removes the pomodoro notification.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

class TaskCancelConfirmListener implements DialogInterface.OnClickListener {

	final TaskCancelDialogFragment fragment;

	TaskCancelConfirmListener(TaskCancelDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// When no TimerControl has been stored, the timer is left alone, but the dialog still
		// closes and the notification is still removed.
		if (TaskCancelDialogFragment.timerControl != null) {
			TaskCancelDialogFragment.timerControl.startPomodoro();
		}
		dialog.dismiss();
		fragment.cancelNotification();
	}

}
