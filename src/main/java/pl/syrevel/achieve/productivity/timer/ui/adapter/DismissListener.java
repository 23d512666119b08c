/*
 * Neutral-button handler for TaskAdapter's help dialog; it only dismisses the dialog it was
 * clicked in.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final TaskAdapter adapter;

	DismissListener(TaskAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
