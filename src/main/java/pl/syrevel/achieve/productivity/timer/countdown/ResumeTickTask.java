package pl.syrevel.achieve.productivity.timer.countdown;

import java.util.TimerTask;

/**
 * Timer task executed every second until timer is disabled.
 */
class ResumeTickTask extends TimerTask {
	final CountdownTimer timer;

	ResumeTickTask(CountdownTimer timer) {
		this.timer = timer;
	}

	/**
	 * Same as TickTask; scheduled by resume() so ticking continues toward the stored end time.
	 */
	public void run() {
		timer.tick();
	
	}
}
