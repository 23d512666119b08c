/*
 * Rate-button handler of the prompt. It opens the app's store page, turns the prompt off in
 * Settings, and closes the dialog.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import pl.syrevel.achieve.productivity.timer.utils.Settings;

class PromptRateListener implements DialogInterface.OnClickListener {

	final PromptDialogFragment fragment;

	PromptRateListener(PromptDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Uses ACTION_VIEW with a market: URI for this app's package id, so a store app registered
		// for that scheme handles it.
		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id=pl.syrevel.achieve.productivity.timer"));
		fragment.getActivity().startActivity(browserIntent);

		// Set after the store page is launched.
		Settings.setRateDialogEnabled(fragment.getActivity(), false);
		dialog.dismiss();
	}

}
