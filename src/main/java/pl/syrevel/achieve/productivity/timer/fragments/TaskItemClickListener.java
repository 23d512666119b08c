/*
 * Handles taps on the task list. While the countdown is idle, the tapped task becomes the current
 * one: its id is saved through PomodoroManager, the list adapter is told to redraw, and the
 * fragment's refresh runnable is posted to its handler. While the countdown runs, the selection is
 * left alone and the fragment shows its info dialog.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import pl.syrevel.achieve.productivity.timer.countdown.CountdownTimer;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.ui.adapter.TaskAdapter;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

class TaskItemClickListener implements AdapterView.OnItemClickListener {


	final SlidingUpFragment fragment;

	TaskItemClickListener(SlidingUpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		
		Log.d(fragment.logTag, "onItemClick "+position);
		
		// The selection only changes when the shared CountdownTimer is not running.
		if (!CountdownTimer.getInstance().isRunning()) {
			// The adapter is assumed to hold Task objects, so this cast fails for any other item
			// type.
			Task task = (Task) parent.getAdapter().getItem(position);

			PomodoroManager.getInstance().save(fragment.getActivity(), task.getId());


			((TaskAdapter) parent.getAdapter()).notifyDataSetChanged();
			
			// Posted instead of run directly, so the refresh runs on a later pass of the handler's
			// queue.
			fragment.handler.post(fragment.refreshRunnable);



		} else {
			fragment.showInfoDialog();
		}
	}

}
