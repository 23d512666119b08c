package pl.syrevel.achieve.productivity.timer.fragments;

import pl.syrevel.achieve.productivity.timer.countdown.Phase;

/**
 * Lets dialogs start a pomodoro or a given break phase.
 */
public interface TimerControl {
	public void startPomodoro();
	public void start(Phase phase);
}
