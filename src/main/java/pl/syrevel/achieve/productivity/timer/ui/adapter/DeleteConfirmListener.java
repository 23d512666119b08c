/*
 * Positive-button handler of the delete confirmation that removes a task from the list and the
 * database. If the task is the one PomodoroManager holds as current, matched by id, the manager is
 * cleared first so it no longer refers to a deleted row.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.content.DialogInterface;

import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final PopupItemClickListener popupListener;
	private final Task task;

	DeleteConfirmListener(PopupItemClickListener listener, Task task) {
		popupListener = listener;
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Ids are compared rather than objects, since the current task and the row's task may be
		// separate instances of the same row.
		if (PomodoroManager.getInstance().getCurrentTask(popupListener.adapter.context) != null
				&& PomodoroManager.getInstance().getCurrentTask(popupListener.adapter.context).getId().equals(task
						.getId())) {
			PomodoroManager.getInstance().clear(popupListener.adapter.context);
		}

		popupListener.adapter.remove(task);
		task.delete();
		popupListener.adapter.notifyDataSetChanged();

	}
}
