/*
 * Confirms deleting a task. If the task being deleted is the current one, the current-task
 * selection is cleared first; then the task is deleted and the activity closed.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.content.DialogInterface;

import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

class DeleteTaskClickListener implements DialogInterface.OnClickListener {


    final NewTaskFragment fragment;

    DeleteTaskClickListener(NewTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ids are compared, so a separately loaded copy of the same task still matches.
        if (PomodoroManager.getInstance().getCurrentTask(fragment.getActivity()) != null
                && PomodoroManager.getInstance().getCurrentTask(fragment.getActivity()).getId() == fragment.task.getId()) {
            PomodoroManager.getInstance().clear(fragment.getActivity());
        }
        fragment.task.delete();

        fragment.getActivity().finish();
    }
}
