package pl.syrevel.achieve.productivity.timer.fragments;

import pl.syrevel.achieve.productivity.timer.countdown.Phase;

/**
 * Lets dialogs stop the timer or start it in a given phase.
 */
public interface TimerControl {
	public void stop();
	public void start(Phase phase);
}
