package pl.syrevel.achieve.productivity.timer.countdown;

/**
 * Listener registered for update and cancel/finish events. To be registered via
 * CountdownTimer.setListener()
 * 
 */
public interface TimerListener {
	/**
	 * progressRatio is time left over the phase duration and falls from about 1 toward 0.
	 */
	void onUpdate(int remainingMinutes, int remainingSeconds, float progressRatio);
	void onCancel();
	void onFinish();
}
