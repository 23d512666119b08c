/*
 * Toggles the timer from the status text: when the countdown is not running a pomodoro starts,
 * otherwise cancelTimer stops it.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.view.View;

import pl.syrevel.achieve.productivity.timer.countdown.CountdownTimer;

class StartStopClickListener implements View.OnClickListener {

    final DashboardFragment fragment;

    StartStopClickListener(DashboardFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        if (!CountdownTimer.getInstance().isRunning()) {
            fragment.startPomodoro();
        } else {

            fragment.cancelTimer();

        }
    }
}
