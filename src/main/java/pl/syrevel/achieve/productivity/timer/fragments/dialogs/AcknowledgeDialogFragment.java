/*
 * Builds the "all tasks completed" alert from the shared dialog_dialog layout. The title and
 * message are filled from string resources, and a single OK button closes it through
 * AcknowledgeListener. The dialog carries no arguments and has no state of its own.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pl.syrevel.achieve.productivity.timer.R;

public class AcknowledgeDialogFragment extends DialogFragment {

	public AcknowledgeDialogFragment() {
	}

	/**
	 * The arguments bundle stays empty because the dialog needs no input.
	 */
	public static AcknowledgeDialogFragment newInstance() {
		AcknowledgeDialogFragment dialog = new AcknowledgeDialogFragment();

		Bundle args = new Bundle();
		dialog.setArguments(args);

		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();

		// The view is inflated with no parent because the AlertDialog builder supplies its
		// container when setView is called.
		View view = inflater.inflate(R.layout.dialog_dialog, null);

		((TextView) view.findViewById(R.id.title)).setText(getActivity()
				.getString(R.string.taskCompletedAll));

		builder.setView(view);

		TextView messageView = (TextView) view.findViewById(R.id.message);

		messageView.setText(getActivity().getString(
				R.string.notificationCompleteText));

		// The OK button only dismisses the dialog.
		builder.setPositiveButton(getActivity().getString(android.R.string.ok),
				new AcknowledgeListener(this));

		// Create the AlertDialog
		AlertDialog dialog = builder.create();
		return dialog;
	}

}
