/*
 * Dialog button handler for the sliding-up fragment's dialogs: a click only dismisses the dialog
 * that raised it.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.content.DialogInterface;

class SlidingDismissListener implements DialogInterface.OnClickListener {

	final SlidingUpFragment fragment;

	SlidingDismissListener(SlidingUpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
