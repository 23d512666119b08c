/*
 * Holds the pomodoro phase and the countdown length in milliseconds derived from it. setPhase or
 * loadPhase has to set the phase before computeDuration is called, because computeDuration
 * switches on it. computeDuration stores its result, so getDuration returns the last computed
 * length (0 until the first call). CountdownTimer.tick divides by that value to get its progress
 * ratio.
 */
package pl.syrevel.achieve.productivity.timer.countdown;

import android.content.Context;

import pl.syrevel.achieve.productivity.timer.utils.Settings;

/**
 * Singleton used to manager phase of the timer's countdown.
 *
 */
public class PhaseManager {
	
	private static PhaseManager instance = null;
	private long duration;
	private Phase phase;

	public static PhaseManager getInstance() {
		if (instance == null) {
			instance = new PhaseManager();
		}
		return instance;
	}

	public long computeDuration(Context context) {
		switch (phase) {
		case POMODORO:
			// Minutes from settings become milliseconds, e.g. 25 gives 25*60*1000 = 1,500,000.
			duration = Settings.getPomodoroLength(context)*60*1000;
			break;
		case STANDARD_BREAK:
			duration = Settings.getShortBreakLength(context)*60*1000;
			break;
		case LONG_BREAK:
			duration = Settings.getLongBreakLength(context)*60*1000;
			break;
		default:
			duration = 0;
			break;
		}
		return duration;
	}

	public void setPhase(Phase phase, Context context) {
		this.phase = phase;
		Settings.setType(context, phase);
	}

	public long getDuration() {
		return duration;
	}
	
	public Phase loadPhase(Context context) {
		// The stored type is used as an index into Phase.values(), so reordering the enum
		// constants changes which phase a saved value selects.
		phase = Phase.values()[Settings.getType(context)]; 
		return phase;
	}
}
