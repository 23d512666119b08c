/*
 * No-button handler of the task-cancel dialog; it only closes the dialog and leaves the timer
 * unchanged.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

class TaskCancelDismissListener implements DialogInterface.OnClickListener {

	final TaskCancelDialogFragment fragment;

	TaskCancelDismissListener(TaskCancelDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
