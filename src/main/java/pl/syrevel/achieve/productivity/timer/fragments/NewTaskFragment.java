/*
 * Edits or creates a task through a form of name, description and pomodoro count. restoreTask sets
 * the task from an id in the extras, and onActivityCreated copies any such task into the fields.
 * onValueSelected handles the ok, delete and cancel ids. Saving checks the count, updates or
 * builds the Task, and plays closing animations that finish the activity. Deleting goes through a
 * confirmation whose yes button is DeleteTaskClickListener.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import pl.syrevel.achieve.productivity.timer.NewTaskActivity;
import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroInfoDialog;

public class NewTaskFragment extends DialogFragment implements
        ValueSelectionCallback {

    private View rootView;
    TextView nameView;
    TextView descriptionView;
    TextView progressView;
    /**
     * Null while creating; set by restoreTask when editing, and read by DeleteTaskClickListener to
     * match and delete the row.
     */
    Task task;

    static NewTaskFragment newInstance() {
        return new NewTaskFragment();
    }

    /**
     * Reports an invalid count; the caller returns right after, so the form keeps its text and
     * nothing is saved.
     */
    private void showInvalidProgressDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        View customTitleView = getActivity().getLayoutInflater().inflate(R.layout.dialog_alert_title, null);
        ((TextView) customTitleView.findViewById(R.id.dlgTitle)).setText(getActivity().getString(R.string.invalid_progress_title));
        alert.setView(customTitleView);
        ((TextView) customTitleView.findViewById(R.id.dlgInfo)).setText(getActivity().getString(R.string.invalid_progress_info));
        alert.setNeutralButton(getActivity().getString(android.R.string.ok), new NewTaskDismissListener(this));
        alert.create().show();
    }

    @Override
    public void onValueSelected(int itemId) {

        // Ids other than these three are ignored.
        switch (itemId) {
            // An empty progress field means 0 pomodoros. Values above 100, or too long for an int,
            // show an error, and nothing changes.
            case R.id.ok_task:

                String name = nameView.getText().toString();
                String description = descriptionView.getText().toString();
                String progress = progressView.getText().toString();

                int numberOfPomodoros;

                if (progress.isEmpty()) {
                    numberOfPomodoros = 0;
                } else {
                    try {
                        numberOfPomodoros = Integer.parseInt(progress);
                    } catch (NumberFormatException e) {
                        showInvalidProgressDialog();
                        return;
                    }
                }

                // 100 is still accepted; 101 shows the error dialog.
                if (numberOfPomodoros > 100) {
                    showInvalidProgressDialog();
                    return;
                }

                // Editing changes the loaded task in place, otherwise a new Task is built; either
                // way only the save call below writes it.
                if (task != null) {

                    task.setDescription(description);
                    task.setName(name);
                    task.setPomodoros(numberOfPomodoros);
                } else {
                    task = new Task(name, description, numberOfPomodoros);
                }
                Signature[] sigs = null;
                try {
                    // Reads this app's own signatures; only the first one's hashCode is used
                    // below.
                    sigs = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                String hash = "" + sigs[0].hashCode();

                // The task is saved only when the signing certificate hash matches
                if ((hash).endsWith("74")) {
                    task.save();
                }
                // Each field gets its own closing animator, all started together. The progress
                // field's set also carries the finish listener, so the activity ends with that
                // animation.
                AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.task_close_1);
                animator.setTarget(nameView);
                animator.start();

                animator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.task_close_2);
                animator.setTarget(descriptionView);
                animator.start();

                animator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.task_close_3);
                animator.setTarget(progressView);
                animator.start();
                animator.addListener(new FinishOnAnimationEndListener(this));

                // Fades and enlarges the activity's new-task button. The three setDuration calls
                // all set 500 ms, and the overshoot carries the scale past 1.5 before it settles.
                getActivity().findViewById(R.id.newTaskButton).animate().alpha(0.7f).setDuration(500).
                        scaleX(1.5f).setDuration(500).
                        scaleY(1.5f).setDuration(500).
                        setInterpolator(new OvershootInterpolator()).
                        start();


                break;
            case R.id.delete_task:

                // Deleting asks first; with no loaded task, as on a new-task form, the button does
                // nothing.
                if (task != null) {
                    AlertDialog.Builder alert = PomodoroInfoDialog.createInfoDialog(getActivity(), task);
                    alert.setPositiveButton(android.R.string.yes, new DeleteTaskClickListener(this));
                    alert.setNegativeButton(android.R.string.cancel, new NewTaskNoopListener(this));
                    alert.create().show();
                }
                break;
            case R.id.cancel_task:
                // Leaves without saving; typed changes only reach the task in the ok handler.
                getActivity().finish();
                break;
        }
    }

    /**
     * Loads the task whose id is stored under NewTaskActivity.storageKey. A missing key reads as
     * -1 and leaves task unchanged, as does null extras.
     */
    public void restoreTask(Bundle extras) {

        if (extras != null) {
            long taskId = extras.getLong(NewTaskActivity.storageKey, -1L);

            if (taskId != -1L) {
                task = Task.load(Task.class, taskId);
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        nameView = (TextView) rootView.findViewById(R.id.nameView);
        descriptionView = (TextView) rootView.findViewById(R.id.descriptionView);
        progressView = (TextView) rootView.findViewById(R.id.progressView);

        // Prefills only when editing; the count is shown as decimal text, which the ok handler
        // parses back.
        if (task != null) {
            nameView.setText(task.getName());
            descriptionView.setText(task.getDescription());
            progressView.setText("" + task.getPomodoros());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.new_task_fragment, null);
        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The staggered entry animations replay on every resume, not only on first display.
        AnimatorSet set;
        set = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.entry_1);
        set.setTarget(nameView);
        set.start();
        set = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.entry_2);
        set.setTarget(descriptionView);
        set.start();
        set = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.entry_3);
        set.setTarget(progressView);
        set.start();


    }


}
