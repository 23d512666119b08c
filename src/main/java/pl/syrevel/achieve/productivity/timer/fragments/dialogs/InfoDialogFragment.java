/*
 * Shows an information dialog whose content is entirely the dialog_info layout, with one OK button
 * that closes it through InfoDismissListener. It takes no arguments and keeps no state.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import pl.syrevel.achieve.productivity.timer.R;

public class InfoDialogFragment extends DialogFragment {

	public InfoDialogFragment() {
	}
	
	/**
	 * Arguments are left empty because the content is fixed by the layout.
	 */
	public static InfoDialogFragment newInstance() {
		InfoDialogFragment dialog = new InfoDialogFragment();
		
		Bundle args = new Bundle();
		dialog.setArguments(args);
		
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();

		// No parent is passed; the AlertDialog builder hosts the view once setView is called.
		View view = inflater.inflate(R.layout.dialog_info, null);

		builder.setView(view);

		builder.setPositiveButton(getActivity().getString(android.R.string.ok),
				new InfoDismissListener(this));

		// Create the AlertDialog
		AlertDialog dialog = builder.create();
		return dialog;
	}

}
