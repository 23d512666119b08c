/*
 * OK-button handler for the info dialog; a click closes the dialog and does nothing else.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

class InfoDismissListener implements DialogInterface.OnClickListener {

	final InfoDialogFragment fragment;

	InfoDismissListener(InfoDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
