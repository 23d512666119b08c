/*
 * Handles the phase-end alarm broadcast. It resets the dashboard display, then acts on the stored
 * phase: after a pomodoro it credits the current task, steps the session count back and offers the
 * next break; after a break it proposes a new pomodoro. It writes the fragment's package-visible
 * fields directly, so that fragment needs a view and an activity.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.countdown.Phase;
import pl.syrevel.achieve.productivity.timer.countdown.PhaseManager;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

class AlarmReceiver extends BroadcastReceiver {

    final DashboardFragment fragment;

    AlarmReceiver(DashboardFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The display is reset directly rather than posted through the handler, because a receiver
        // registered without a Handler already runs onReceive on the main thread.
        fragment.minutesView.setText("00");
        fragment.secondsView.setText(".00");
        fragment.progressBar.setProgress(1.0f);
        fragment.statusView.setText(fragment.getActivity().getString(
                R.string.status_inactive));


        Phase appPhase = PhaseManager.getInstance().loadPhase(fragment.getActivity());

        switch (appPhase) {
            case POMODORO:
                // With no current task, the finished pomodoro still moves the session count below
                // but is credited to no task.
                if (PomodoroManager.getInstance().getCurrentTask(context) != null) {

                    int donePomodoros = PomodoroManager.getInstance().getCurrentTask(context).getDonePomodoros();
                    ++donePomodoros;
                    PomodoroManager.getInstance().getCurrentTask(context).setDonePomodoros(donePomodoros);
                    PomodoroManager.getInstance().getCurrentTask(context).save();
                }


                // Must run before showNextBreak, which chooses the break from the count this
                // leaves.
                fragment.rollbackPomodoroCount();

                fragment.showNextBreak();
                break;
            case STANDARD_BREAK:
            case LONG_BREAK:
                fragment.showProposePomodoroDialog();

                break;
            default:
                break;
        }


        // A new registration comes only from the next start or startPomodoro.
        if (fragment.alarmReceiver != null) {
            fragment.unregisterAlarmReceiver();
        }
    }
}
