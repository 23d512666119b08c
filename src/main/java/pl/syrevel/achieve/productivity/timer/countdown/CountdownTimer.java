package pl.syrevel.achieve.productivity.timer.countdown;

import android.content.Context;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Class responsible for counting down time. Uses {@link java.util.TimerTask}.
 */
public class CountdownTimer extends TimerTask {

	private static final long TICK_INTERVAL = 1000;
	private static final String TAG = CountdownTimer.class.getSimpleName();
	private boolean running = false;
	
	// listener to pass remaining time to
	private TimerListener listener;
	
	// instance used for singleton
	private static CountdownTimer instance = null;
	private int remainingMinutes;
	private int remainingSeconds;
	private long endTimeMillis;
	private Context context;

	// underlying timer
	private static Timer timer;

	protected CountdownTimer() {
	}

	/**
	 * Lazily creates the single shared instance on first call and returns it afterwards.
	 */
	public static CountdownTimer getInstance() {

		if (instance == null) {
			instance = new CountdownTimer();
		}

		return instance;
	}

	private synchronized void reset() {
	}

	protected synchronized void onUpdate(int remainingMinutes, int remainingSeconds) {
	
	}

	/**
	 * Each call cancels a scheduled Timer and creates a new one; the first tick runs at once, then
	 * one per second until stop, finish or pause cancels it.
	 */
	public synchronized void start(Context context, long endTimeMillis) {
		Log.d(TAG, "Start new timer");
		this.endTimeMillis = endTimeMillis;
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		TickTask task = new TickTask(this);
		timer.schedule(task, 0, TICK_INTERVAL);
		running = true;
	}

	@Override
	public void run() {

	}

	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	public void resume() {
		Log.d(TAG, "resume timer");
		timer = new Timer();
		ResumeTickTask task = new ResumeTickTask(this);
		timer.schedule(task, 0, TICK_INTERVAL);

	}

	/**
	 * stop and finish differ only in the listener callback, and the callback fires only if a timer
	 * was active.
	 */
	public synchronized void stop() {
		if (timer != null) {
			Log.d(TAG, "Cancel timer");
			timer.cancel();
			timer = null;
			if (listener != null) {
				listener.onCancel();
			}
		}
		running = false;
		
	}

	public synchronized void finish() {
		if (timer != null) {
			Log.d(TAG, "Cancel timer");
			timer.cancel();
			timer = null;
			if (listener != null) {
				listener.onFinish();
			}
		}
		running = false;

	}

	/**
	 * Cancels ticking but keeps endTimeMillis and running, so resume ticks toward the same end
	 * time.
	 */
	public synchronized void pause() {

		if (timer != null) {
			Log.d(TAG, "pause timer");
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Time left comes from the wall clock, not from counted ticks. Example: 90,500 ms left gives 1
	 * minute and 30 seconds.
	 */
	protected synchronized void tick() {
		Log.d(TAG, "update");
		// A tick that was waiting for this lock while stop, finish or pause cancelled the timer is
		// dropped, so it cannot show the time again after a reset.
		if (timer == null) {
			return;
		}
		// At or past the end time this finishes, which cancels the timer and calls onFinish.
		if (endTimeMillis <= System.currentTimeMillis()) {
			finish();
		} else {

			
			if (listener != null) {
				int remainingMinutes = (int) ((endTimeMillis - System.currentTimeMillis()) / 1000 / 60);
				int remainingSeconds = (int) (((endTimeMillis - System.currentTimeMillis()) / 1000) % 60);
				// PhaseManager must already hold the current phase's duration; e.g. 90,500 /
				// 1,500,000 ≈ 0.06.
				float progressRatio = (endTimeMillis - System.currentTimeMillis()) / (1.0f * PhaseManager
						.getInstance().getDuration());
				Log.d(TAG, "update" + progressRatio);
				listener.onUpdate(remainingMinutes, remainingSeconds, progressRatio);
			}
		}
	}

	public boolean isRunning() {
		return this.running;
	}
}
