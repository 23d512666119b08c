/*
 * Shared base for the app's Robolectric tests. Before each test it stops the CountdownTimer
 * singleton, clears the stored current task and installs the ordinary signature on the package;
 * after each test it stops the countdown again. Helpers drain or advance the main looper, start
 * the main activity through its whole lifecycle, save tasks, check the next scheduled alarm and
 * read text from views and dialogs.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import pl.syrevel.achieve.productivity.timer.countdown.CountdownTimer;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resets the app's singletons between tests and gives the package an ordinary signature, one that
 * fails the app's signature checks as a device's would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AchieveTestBase {

	/**
	 * Installed by resetApp as the package's only signature.
	 */
	protected static final String ORDINARY_SIGNATURE = "308201e53082014ea00302010202044f1c3a2b300d06092a864886f70d01010505003037310b";

	protected Application context;

	@Before
	public void resetApp() {
		context = RuntimeEnvironment.getApplication();
		// The countdown singleton lives on from one test to the next, so it is stopped again
		// before setup as well as after the test.
		stopCountdown();
		PomodoroManager.getInstance().clear(context);
		// Replaces the signature array in the package info that the shadow package manager hands
		// out for this package.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
				new Signature[] { new Signature(ORDINARY_SIGNATURE) };
	}

	@After
	public void stopCountdown() {
		// The listener is dropped before stopping so that the singleton does not carry this test's
		// activity into the next test.
		CountdownTimer.getInstance().setListener(null);
		CountdownTimer.getInstance().stop();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static ActivityController<AchieveActivity> startMain() {
		// setup drives create, start, resume and visible; idle then runs work posted during
		// startup, such as dialogs shown through fragment transactions.
		ActivityController<AchieveActivity> controller = Robolectric.buildActivity(AchieveActivity.class).setup();
		idle();
		return controller;
	}

	/**
	 * Stored through Task.save(), a few ms apart so that creation dates differ.
	 */
	protected static Task saveTask(String name, int planned, int done) throws InterruptedException {
		Task task = new Task(name, name + " description", planned);
		task.setDonePomodoros(done);
		task.save();
		// TaskTest depends on the newest-first order of the panel list, which needs these distinct
		// creation dates.
		Thread.sleep(5);
		return task;
	}

	/** The scheduled alarm's time from now, within the few ms that the main thread's frames take. */
	protected void assertAlarmIn(long millis) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Trigger time minus the current elapsed time. For a 25-minute alarm, the check accepts
		// any value in from 1 499 001 to 1 500 000 ms.
		long in = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime - SystemClock.elapsedRealtime();
		assertTrue("alarm in " + in, in <= millis && in > millis - 1000);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}
}
