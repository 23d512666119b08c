package pl.syrevel.achieve.productivity.timer.countdown;

/**
 * Pomodoro timer phase. This is used to determine if timer is running
 * in work or break phase.
 */
public enum Phase {
	/**
	 * 'Work' phase of pomodoro
	 */
	POMODORO,
	/**
	 * Standard break in-between 'work' phases
	 */
	STANDARD_BREAK,
	/**
	 * Long break
	 */
	LONG_BREAK;
}
