package pl.syrevel.achieve.productivity.timer.fragments.dialogs;

import android.content.DialogInterface;

class BreakCancelListener implements DialogInterface.OnClickListener {


		final BreakDialogFragment fragment;
		
		BreakCancelListener(BreakDialogFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Skips the break: starts a pomodoro before closing, using whichever TimerControl was set
			// last.
			BreakDialogFragment.timerControl.startPomodoro();
			dialog.dismiss();
		}
		
}
