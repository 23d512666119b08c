/*
 * Builds a two-button prompt from the shared dialog_dialog layout, with its title and message
 * taken from string resources. The rate button goes to PromptRateListener and the decline button
 * to PromptNegativeListener. Both listeners store the same disabled setting through Settings, so
 * the prompt's later appearance depends on that setting and not on which answer was chosen. The
 * fragment has no arguments or fields of its own.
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

/**
 * Prompt with rate and decline answers; both answers turn the prompt off.
 */
public class PromptDialogFragment extends DialogFragment {

	public PromptDialogFragment() {
	}

	/**
	 * The bundle is empty; all text comes from resources at creation time.
	 */
	public static PromptDialogFragment newInstance() {
		PromptDialogFragment dialog = new PromptDialogFragment();

		Bundle args = new Bundle();
		dialog.setArguments(args);

		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();

		// Inflated with no parent so the builder can place it as the dialog's custom view.
		View view = inflater.inflate(R.layout.dialog_dialog, null);

		((TextView) view.findViewById(R.id.title)).setText(getActivity()
				.getString(R.string.prompt));

		builder.setView(view);

		TextView messageView = (TextView) view.findViewById(R.id.message);

		messageView.setText(getActivity().getString(
				R.string.promptText));

		// Each button's listener disables the prompt through Settings before dismissing.
		builder.setNegativeButton(getActivity().getString(R.string.promptNo),
				new PromptNegativeListener(this));

		// The positive button is the rate action; it also opens a store page before the prompt
		// closes.
		builder.setPositiveButton(getActivity().getString(R.string.promptRate),
				new PromptRateListener(this));

		// Create the AlertDialog
		AlertDialog dialog = builder.create();
		return dialog;
	}

}
