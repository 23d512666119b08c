/*
 * Dialog button handler that closes the dialog it belongs to, keeping a reference to the new-task
 * fragment that created it.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.content.DialogInterface;

class NewTaskDismissListener implements DialogInterface.OnClickListener {

	final NewTaskFragment fragment;

	NewTaskDismissListener(NewTaskFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
