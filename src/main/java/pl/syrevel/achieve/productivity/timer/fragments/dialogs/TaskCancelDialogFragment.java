/*
 * Builds the dialog that asks whether to cancel the current task. The message is an intro string
 * joined with the name of the current task from PomodoroManager. As in the break dialog, the
 * TimerControl used by the Yes button lives in a static field shared by all instances, set by
 * newInstance or setTimerControl. No closes the dialog through TaskCancelDismissListener, and Yes
 * goes through TaskCancelConfirmListener.
 */
package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.fragments.TimerControl;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroBroadcastReceiver;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

public class TaskCancelDialogFragment extends DialogFragment {

	/**
	 * Static and shared: each newInstance or setTimerControl call replaces the control for every
	 * instance, and TaskCancelConfirmListener reads it directly.
	 */
	protected static TimerControl timerControl;

	public TaskCancelDialogFragment() {
	}

	/**
	 * The control is stored in the static field rather than in the arguments bundle, which stays
	 * empty.
	 */
	public static TaskCancelDialogFragment newInstance(
			TimerControl timerControl) {
		TaskCancelDialogFragment dialog = new TaskCancelDialogFragment();

		Bundle args = new Bundle();
		dialog.setArguments(args);

		TaskCancelDialogFragment.timerControl = timerControl;

		return dialog;
	}

	/**
	 * Clears the notification posted under PomodoroBroadcastReceiver.NOTIFICATION_ID; getActivity
	 * must return an attached activity here.
	 */
	final void cancelNotification() {

		NotificationManager manager = (NotificationManager) getActivity()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(PomodoroBroadcastReceiver.NOTIFICATION_ID);
	}

	public static void setTimerControl(TimerControl timerControl) {
		TaskCancelDialogFragment.timerControl = timerControl;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();

		View view = inflater.inflate(R.layout.dialog_dialog, null);
		
		((TextView) view.findViewById(R.id.title)).setText(getActivity().getString(R.string.breakCancel));

		builder.setView(view);

		TextView messageView = (TextView) view.findViewById(R.id.message);
		
		// Stays empty when there is no current task, so the message becomes just the intro
		// followed by a single space.
		String currentTaskName = "";
		if (PomodoroManager.getInstance().getCurrentTask(getActivity()) != null) {
			currentTaskName = PomodoroManager.getInstance()
					.getCurrentTask(getActivity()).getName();
		}

		// For a task named "Read", the message is the intro string, a space, then "Read".
		messageView.setText(getActivity().getString(
				R.string.confirmTaskCancellingIntroductionPart)
				+ " "
				+ currentTaskName);

		builder.setNegativeButton(
				getActivity().getString(R.string.no),
				new TaskCancelDismissListener(this));

		builder.setPositiveButton(
				getActivity().getString(R.string.yes),
				new TaskCancelConfirmListener(this));

		// Create the AlertDialog
		AlertDialog dialog = builder.create();
		return dialog;
	}

}
