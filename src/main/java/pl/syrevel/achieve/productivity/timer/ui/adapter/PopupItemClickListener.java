/*
 * Handles the task popup menu. Edit starts NewTaskActivity with the task's database id. Delete
 * asks for confirmation, unless the task is the current one and the countdown reports running; in
 * that case the adapter's help dialog is shown instead. The view held here is the clicked status
 * icon, whose tag getView sets to the row's Task.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import pl.syrevel.achieve.productivity.timer.NewTaskActivity;
import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.countdown.CountdownTimer;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroInfoDialog;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
	final TaskAdapter adapter;
	private final View anchorView;

	PopupItemClickListener(TaskAdapter adapter, View view) {
		this.adapter = adapter;
		anchorView = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.popup_edit_menu:
			Task task = (Task) anchorView.getTag();
			Intent editIntent = new Intent(adapter.context,
					NewTaskActivity.class);

			// Only the id goes into the intent, under NewTaskActivity.storageKey.
			editIntent.putExtra(NewTaskActivity.storageKey,
					task.getId());
			adapter.context.startActivity(editIntent);

			break;

		case R.id.popup_delete_menu:
			final Task targetTask = (Task) anchorView.getTag();

			// Deletion is offered if there is no current task, the current task has another id, or
			// the timer is not running. pause() leaves running true, so a paused countdown on this
			// task still blocks deletion.
			if (PomodoroManager.getInstance().getCurrentTask(adapter.context) == null
					|| !PomodoroManager.getInstance().getCurrentTask(adapter.context).getId().equals(targetTask.getId())
					|| !CountdownTimer.getInstance().isRunning()) {
				AlertDialog.Builder infoDialog = PomodoroInfoDialog
						.createInfoDialog(adapter.context, targetTask);
				infoDialog.setPositiveButton(android.R.string.yes,
						new DeleteConfirmListener(this, targetTask));

				infoDialog.setNegativeButton(android.R.string.cancel,
						new CancelListener(this));

				infoDialog.create().show();
			} else {
				adapter.showHelpDialog();
			}
			break;

		default:
			break;
		}
		// Every item, including unknown ids, is reported as handled.
		return true;
	}
}
