/*
 * Robolectric tests for CountdownTimer and PhaseManager. A listener records each callback as a
 * string in a shared list and opens a one-shot latch on the first callback. A test can therefore
 * block until a callback arrives from the timer's thread and then check the recorded order. The
 * timer tests check four things: stop and finish report only while a timer runs, the first tick
 * reports the time left and the progress ratio, a second start replaces the first schedule, and a
 * tick held back by stop is dropped. The last test checks that each phase's duration follows its
 * length setting in minutes.
 */
package pl.syrevel.achieve.productivity.timer.countdown;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pl.syrevel.achieve.productivity.timer.utils.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

	private final Application context = RuntimeEnvironment.getApplication();
	/**
	 * Synchronized because callbacks arrive on a thread other than the test's, and the test reads
	 * and clears the list.
	 */
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Opened by the first callback of any kind; later callbacks find it already at zero.
	 */
	private final CountDownLatch firstCall = new CountDownLatch(1);

	private final TimerListener listener = new TimerListener() {
		@Override
		public void onUpdate(int remainingMinutes, int remainingSeconds, float progressRatio) {
			// The ratio is kept to thousandths, so a ratio of 0.060 is recorded as 60.
			record("update " + remainingMinutes + ":" + remainingSeconds + " " + Math.round(progressRatio * 1000));
		}

		@Override
		public void onCancel() {
			record("cancel");
		}

		@Override
		public void onFinish() {
			record("finish");
		}
	};

	private void record(String call) {
		calls.add(call);
		firstCall.countDown();
	}

	@Test
	public void stopAndFinishCallBackOnlyWhileATimerIsActive() throws Exception {
		CountdownTimer timer = new CountdownTimer();
		timer.setListener(listener);
		// Both are called before any start, so neither may reach the listener.
		timer.stop();
		timer.finish();
		assertTrue(calls.isEmpty());

		// An end time already past makes the first callback a finish, so the finish and stop that
		// follow must add nothing.
		timer.start(context, System.currentTimeMillis() - 1);
		assertTrue(timer.isRunning());
		assertTrue(firstCall.await(5, TimeUnit.SECONDS));
		timer.finish();
		timer.stop();

		assertEquals(Collections.singletonList("finish"), calls);
		assertFalse(timer.isRunning());
	}

	@Test
	public void tickReportsWallClockTimeLeftOverThePhaseDuration() throws Exception {
		PhaseManager.getInstance().setPhase(Phase.POMODORO, context);
		PhaseManager.getInstance().computeDuration(context);
		CountdownTimer timer = new CountdownTimer();
		timer.setListener(listener);

		// 90.5 s left counts as 90 whole seconds, which is 1:30. The extra half second keeps a
		// slightly late first tick from reading 1:29.
		timer.start(context, System.currentTimeMillis() + 90500);
		assertTrue(firstCall.await(5, TimeUnit.SECONDS));
		timer.stop();

		assertEquals("update 1:30 60", calls.get(0));
		// Stopping a running timer must report cancel as the last callback.
		assertEquals("cancel", calls.get(calls.size() - 1));
	}

	@Test
	public void startingAgainReplacesTheScheduledTimer() throws Exception {
		CountdownTimer timer = new CountdownTimer();
		timer.setListener(listener);
		timer.start(context, System.currentTimeMillis() + 90500);
		// If both schedules kept running, two ticks could fall in the 800 ms counted below.
		timer.start(context, System.currentTimeMillis() + 90500);
		// The first half second, with any tick due at once, is left out of the count.
		Thread.sleep(500);
		calls.clear();

		Thread.sleep(800);
		int ticks = calls.size();
		timer.stop();

		assertTrue(ticks + " ticks in 800 ms", ticks <= 1);
	}

	@Test
	public void aTickWaitingWhileStopCancelsIsDropped() throws Exception {
		CountdownTimer timer = new CountdownTimer();
		timer.setListener(listener);
		synchronized (timer) {
			timer.start(context, System.currentTimeMillis() + 90500);
			// the first tick is due at once and now waits for the timer's lock
			Thread.sleep(300);
			timer.stop();
		}
		Thread.sleep(300);

		// Only stop's cancel is recorded; the tick that got the lock after stop reported nothing.
		assertEquals(Collections.singletonList("cancel"), calls);
	}

	@Test
	public void phaseDurationsFollowTheirSettings() {
		Settings.setPomodoroLength(context, 30);
		Settings.setShortBreakLength(context, 3);
		Settings.setLongBreakLength(context, 20);
		PhaseManager phases = PhaseManager.getInstance();

		phases.setPhase(Phase.POMODORO, context);
		// Lengths are in minutes, so 30 minutes is 30 * 60000 = 1,800,000 ms.
		assertEquals(30 * 60000L, phases.computeDuration(context));
		phases.setPhase(Phase.STANDARD_BREAK, context);
		assertEquals(3 * 60000L, phases.computeDuration(context));
		phases.setPhase(Phase.LONG_BREAK, context);
		assertEquals(20 * 60000L, phases.computeDuration(context));
		// getDuration gives the value the last computeDuration produced, and loadPhase gives the
		// phase last set.
		assertEquals(20 * 60000L, phases.getDuration());
		assertEquals(Phase.LONG_BREAK, phases.loadPhase(context));
	}
}
