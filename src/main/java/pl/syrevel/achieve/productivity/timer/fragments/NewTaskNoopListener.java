/*
 * Dialog click handler that takes no action of its own, holding the new-task fragment it was
 * created for.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.content.DialogInterface;

class NewTaskNoopListener implements DialogInterface.OnClickListener {

	final NewTaskFragment fragment;

	NewTaskNoopListener(NewTaskFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
