/*
 * OK-button handler for the completion alert; a click closes the dialog and does nothing else.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

class AcknowledgeListener implements DialogInterface.OnClickListener {

	final AcknowledgeDialogFragment fragment;

	AcknowledgeListener(AcknowledgeDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
