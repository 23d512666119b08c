package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

import pl.syrevel.achieve.productivity.timer.utils.Settings;

class PromptNegativeListener implements DialogInterface.OnClickListener {

	final PromptDialogFragment fragment;

	PromptNegativeListener(PromptDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Declining disables the prompt just as rating does, so both answers leave the same
		// setting.
		Settings.setRateDialogEnabled(fragment.getActivity(), false);
		dialog.dismiss();
	}

}
