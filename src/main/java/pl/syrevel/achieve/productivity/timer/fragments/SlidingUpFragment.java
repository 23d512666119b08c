/*
 * Shows the saved tasks in a grid, newest first, with a label naming the current task. Tasks are
 * reloaded through ActiveAndroid on each resume and whenever DashboardFragment calls refresh; with
 * no tasks, a hint text takes the grid's place. Item clicks go to TaskItemClickListener, and
 * TitleUpdateTask is posted once the views are found.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.ui.adapter.TaskAdapter;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

public class SlidingUpFragment extends Fragment {

    private View rootView;
    private GridView taskGrid;
    final String logTag = SlidingUpFragment.class.getSimpleName();
    /**
     * Holds this fragment; posted once from onActivityCreated.
     */
    protected Runnable refreshRunnable = new TitleUpdateTask(this);
    TextView currentTaskView;

    Handler handler = new Handler();

    /**
     * Returns every saved Task, newest first; the "CreationDate" text goes into the query as
     * written, so it must match the column name.
     */
    public static List loadTasks() {

        return new Select().from(Task.class).orderBy("CreationDate DESC").execute();
    }

    /**
     * Builds a new adapter each time, so the grid shows exactly what the database holds now;
     * taskGrid must already be found.
     */
    private void refreshTaskList() {

        TaskAdapter adapter = new TaskAdapter(getActivity(),
                R.layout.task_item, R.id.task_item_textview, loadTasks());

        taskGrid.setAdapter(adapter);
        taskGrid.setOnItemClickListener(new TaskItemClickListener(this));

        // Zero tasks show the hint and remove the grid from layout; any task reverses that.
        if (taskGrid.getAdapter().isEmpty()) {

            rootView.findViewById(R.id.swipeTapText).setVisibility(View.VISIBLE);
            taskGrid.setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.swipeTapText).setVisibility(View.GONE);
            taskGrid.setVisibility(View.VISIBLE);
        }
    }

    private void populateSampleTasks() {

        List tasks = new ArrayList();

        for (int index = 0; index < 30; index++) {

            tasks.add(new Task("task" + index, "description", index + 1));
        }

        TaskAdapter adapter = new TaskAdapter(getActivity(),
                R.layout.task_item, R.id.task_item_textview, tasks);

        taskGrid.setAdapter(adapter);
    }

    /**
     * Help dialog using the shared title layout; OK goes to SlidingDismissListener.
     */
    protected void showInfoDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        View customTitleView = getActivity().
                getLayoutInflater().inflate(R.layout.dialog_alert_title, null);
        ((TextView) customTitleView.findViewById(R.id.dlgTitle)).
                setText(getActivity().getString(R.string.main_pomodoro_help_title));
        alert.setView(customTitleView);
        ((TextView) customTitleView.findViewById(R.id.dlgInfo)).
                setText(getActivity().getString(R.string.main_pomodoro_help_info));
        alert.setNeutralButton(getActivity().getString(android.R.string.ok), new SlidingDismissListener(this));
        alert.create().show();
    }

    /**
     * Does nothing until onActivityCreated has found the grid, so DashboardFragment may call it
     * before then.
     */
    public void refresh() {
        if (taskGrid != null) {

            refreshTaskList();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        taskGrid = (GridView) rootView.findViewById(R.id.taskList);
        currentTaskView = (TextView) rootView.findViewById(R.id.tv_status);

        handler.post(refreshRunnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.sliding_up_hidden_fragment, null);
        return rootView;
    }

    /**
     * Reloads the grid and the current-task label on every resume, showing no_task_assigned when
     * no task is current.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshTaskList();

        if (PomodoroManager.getInstance().getCurrentTask(getActivity()) != null) {

            currentTaskView.setText(PomodoroManager.getInstance().getCurrentTask(getActivity()).getName());
        } else {
            currentTaskView.setText(R.string.no_task_assigned);
        }
    }
}
