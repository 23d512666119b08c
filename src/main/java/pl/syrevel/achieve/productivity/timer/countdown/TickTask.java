package pl.syrevel.achieve.productivity.timer.countdown;

import java.util.TimerTask;

/**
 * Timer task executed every second until timer is disabled.
 */
class TickTask extends TimerTask {
	final CountdownTimer timer;

	TickTask(CountdownTimer timer) {
		this.timer = timer;
	}

	/**
	 * Runs on the Timer's background thread, so tick() and the listener calls happen off the UI
	 * thread.
	 */
	public void run() {
		timer.tick();
		
		
	}
}
