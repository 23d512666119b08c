/*
 * Refreshes the sliding-up fragment's current-task label: it shows the current task's name, or the
 * generic pomodoro string when PomodoroManager reports no current task.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

class TitleUpdateTask implements Runnable {

	final SlidingUpFragment fragment;

	TitleUpdateTask(SlidingUpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		
		// The current task is looked up twice, once for the null check and once to read its name.
		if (PomodoroManager.getInstance().getCurrentTask(fragment.getActivity()) != null) {
			fragment.currentTaskView.setText(PomodoroManager.getInstance().getCurrentTask(fragment.getActivity()).getName());
		} else {
			fragment.currentTaskView.setText(R.string.pomodoro);
		}
		
		
	}

}
