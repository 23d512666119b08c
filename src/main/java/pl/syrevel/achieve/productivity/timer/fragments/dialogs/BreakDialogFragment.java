/*
 * Builds the dialog shown when a break is due. The break phase is passed as a Phase ordinal in the
 * arguments bundle and decoded in onCreateDialog into breakType, which BreakConfirmListener later
 * reads. The TimerControl that the buttons act on is held in a static field shared by every
 * instance, set by newInstance or setTimerControl, so the most recent caller wins. The message
 * depends on the phase and on whether the current task has all its pomodoros done.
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
import pl.syrevel.achieve.productivity.timer.countdown.Phase;
import pl.syrevel.achieve.productivity.timer.fragments.TimerControl;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroBroadcastReceiver;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

/**
 * Offers to start the given break phase or to skip it and start a pomodoro.
 */
public class BreakDialogFragment extends DialogFragment {
	
	/**
	 * Key under which newInstance stores the phase ordinal and onCreateDialog reads it back.
	 */
	private static final String ARG_TYPE = "de3e4few55rww";

	/**
	 * Filled in by onCreateDialog; it is null until the dialog has been created.
	 */
	Phase breakType;
	
	/**
	 * Static, so it outlives any single instance and is overwritten by each newInstance or
	 * setTimerControl call.
	 */
	protected static TimerControl timerControl;

	public BreakDialogFragment(){
	}
	
	
	/**
	 * Only the ordinal is stored, so the order of Phase constants must stay the same between
	 * writing and reading the arguments.
	 */
	public static BreakDialogFragment newInstance(TimerControl timerControl, Phase type) {
		BreakDialogFragment dialog = new BreakDialogFragment();
		
		Bundle args = new Bundle();
		args.putInt(ARG_TYPE, type.ordinal());
		dialog.setArguments(args);
		
		BreakDialogFragment.timerControl = timerControl;
			
		return dialog;
	}
	
	/**
	 * Lets a host set the control again without creating a new dialog.
	 */
	public static void setTimerControl(TimerControl timerControl) {
		BreakDialogFragment.timerControl = timerControl;
	}
	
	/**
	 * Removes the notification posted under PomodoroBroadcastReceiver.NOTIFICATION_ID; needs the
	 * fragment to be attached, because getActivity is used.
	 */
	final void cancelNotification() {
		
		NotificationManager manager = (NotificationManager) getActivity()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(PomodoroBroadcastReceiver.NOTIFICATION_ID);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		int typeOrdinal = getArguments().getInt(ARG_TYPE);
		// For example, ordinal 1 maps back to Phase.values()[1]; an ordinal beyond the constants
		// would throw ArrayIndexOutOfBoundsException.
		breakType = Phase.values()[typeOrdinal];
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();

		View view = inflater.inflate(R.layout.dialog_dialog, null);
		
		
		((TextView) view.findViewById(R.id.title)).setText(getActivity().getString(R.string.breakType));

		builder.setView(view);

		// Works as a flag: 1 when the current task has done exactly as many pomodoros as it
		// planned, otherwise 0.
		int completed = 0;
		
		if (PomodoroManager.getInstance().getCurrentTask(getActivity()) != null) {
			Task task = PomodoroManager.getInstance().getCurrentTask(getActivity());
			
			// For example, a task with 4 planned and 4 done pomodoros gives 1, while 4 planned and
			// 3 done gives 0; with no current task it stays 0.
			if (task.getPomodoros() == task.getDonePomodoros()) {
				completed = 1;
			} else {
				completed = 0;
			}
		} else {
			completed = 0;
		}

		TextView messageView = (TextView) view.findViewById(R.id.message);
		
		// For a long break after a finished task, the two strings are joined with no separator
		// between them.
		switch (breakType) {
		case STANDARD_BREAK:
			if (completed != 0) {
				messageView.setText(getActivity().getString(
						R.string.notificationCompleteText2));
			} else {
				messageView.setText(getActivity().getString(
						R.string.notificationText_short));
			}
			break;
		case LONG_BREAK:
			if (completed != 0) {
				messageView.setText(getActivity().getString(
						R.string.notificationCompleteText2)
						+ getActivity().getString(
								R.string.notificationText_long));
			} else {
				messageView.setText(getActivity().getString(
						R.string.notificationText_long));
			}
			break;
		// Any other phase falls back to the short-break text.
		default:
			messageView.setText(getActivity().getString(
					R.string.notificationText_short));
			
		}

		// The negative button skips the break through BreakCancelListener.
		builder.setNegativeButton(
				getActivity().getString(R.string.notificationStopButton),
				new BreakCancelListener(this));

		// The positive button starts breakType through BreakConfirmListener.
		builder.setPositiveButton(
				getActivity().getString(R.string.notificationText_short),
				new BreakConfirmListener(this));

		// Create the AlertDialog
		AlertDialog dialog = builder.create();
		return dialog;
	}

}
