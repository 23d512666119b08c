/*
 * Negative-button handler for the delete confirmation; an AlertDialog button dismisses its dialog
 * on its own, so no action is taken here.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	final PopupItemClickListener popupListener;

	CancelListener(PopupItemClickListener listener) {
		popupListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
