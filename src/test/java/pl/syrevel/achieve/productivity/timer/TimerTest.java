/*
 * Tests the countdown cycle end to end on the main screen. Tapping the status view starts or
 * cancels a phase, and the app schedules an AlarmManager alarm for the phase end; endPhase
 * imitates that end by finishing the CountdownTimer singleton and sending the alarm's
 * PendingIntent. After a pomodoro, the task's done count rises and a break dialog appears under
 * the tag proposePomodoroDialog. After a break, a proposal to resume the task appears under the
 * same tag. The receiver tests send the alarm broadcast directly and read the posted notification
 * and toast.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import de.passsy.holocircularprogressbar.HoloCircularProgressBar;
import pl.syrevel.achieve.productivity.timer.countdown.CountdownTimer;
import pl.syrevel.achieve.productivity.timer.countdown.Phase;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.BreakDialogFragment;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.TaskCancelDialogFragment;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;
import pl.syrevel.achieve.productivity.timer.utils.Settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TimerTest extends AchieveTestBase {

	/**
	 * The broadcast action that the phase alarm delivers; alarmReceiverRegistered looks up
	 * receivers for it.
	 */
	private static final String ALARM_ACTION = "pl.syrevel.achieve.productivity.timer.alarm";
	/**
	 * One minute in milliseconds: 60 000.
	 */
	private static final long MINUTE = 60 * 1000;

	private ActivityController<AchieveActivity> controller;
	private AchieveActivity activity;

	private void start() {
		controller = startMain();
		activity = controller.get();
	}

	private void tapStatus() {
		activity.findViewById(R.id.tv_cancel).performClick();
		idle();
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * The phase's end: the countdown reaches its end time, as its tick does, and AlarmManager fires
	 * the alarm that the app scheduled.
	 */
	private void endPhase() throws Exception {
		// The countdown is finished first and the alarm fired second, so both ends of a phase are
		// reached. getNextScheduledAlarm also removes that alarm from the shadow.
		CountdownTimer.getInstance().finish();
		alarms().getNextScheduledAlarm().operation.send();
		idle();
	}

	private int background() {
		return ((ColorDrawable) activity.findViewById(R.id.achieve_view).getBackground()).getColor();
	}

	private String status() {
		return text(activity, R.id.tv_cancel);
	}

	private AlertDialog dialog(String tag) {
		return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
	}

	private static String message(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
	}

	/** Waits for the countdown's own thread to tick and shows what it posted. */
	private void awaitTick(String before) throws InterruptedException {
		// Polls for up to 60 × 50 ms = 3 s of real time, idling each time so the countdown
		// thread's posts reach the views. It returns once the minutes text changes and gives up
		// silently after that.
		for (int i = 0; i < 60 && before.equals(text(activity, R.id.minutesView)); i++) {
			Thread.sleep(50);
			idle();
		}
	}

	private boolean alarmReceiverRegistered() {
		for (android.content.BroadcastReceiver receiver : shadowOf(context).getReceiversForIntent(new Intent(ALARM_ACTION))) {
			if (receiver.getClass().getSimpleName().equals("AlarmReceiver")) {
				return true;
			}
		}
		return false;
	}

	private Notification notification() {
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(93339);
	}

	@Test
	public void tapWhileIdleStartsPomodoro() {
		start();
		tapStatus();

		// The phase type is stored as the Phase ordinal.
		assertEquals(Phase.POMODORO.ordinal(), Settings.getType(context));
		assertEquals(activity.getString(R.string.status_active), status());
		// The default pomodoro length of 25 minutes gives 1 500 000 ms.
		assertAlarmIn(25 * MINUTE);
		assertTrue(alarmReceiverRegistered());
		// During a pomodoro, the test expects the screen background to take the long_break colour.
		assertEquals(activity.getResources().getColor(R.color.long_break), background());
	}

	@Test
	public void ticksShowRemainingTimeFromTheClock() throws Exception {
		// A one-minute pomodoro makes the seconds move visibly within the 3 s wait.
		Settings.setPomodoroLength(context, 1);
		start();
		tapStatus();

		for (int i = 0; i < 60 && !text(activity, R.id.secondsView).matches("\\.5[0-8]"); i++) {
			Thread.sleep(50);
			idle();
		}

		assertEquals("00", text(activity, R.id.minutesView));
		String seconds = text(activity, R.id.secondsView);
		// Two or three seconds have passed, so 58 or 57 of 60 seconds remain. The progress bar
		// shows the share still left, for example 58/60 ≈ 0.967.
		assertTrue(seconds, seconds.equals(".58") || seconds.equals(".57"));
		float progress = ((HoloCircularProgressBar) activity.findViewById(R.id.holoCircularProgressBar)).getProgress();
		assertTrue("progress " + progress, progress > 0.95f && progress < 0.99f);
	}

	@Test
	public void tapWhileRunningCancels() {
		start();
		tapStatus();
		// A second tap cancels: the time is reset, the alarm is removed and the alarm receiver is
		// unregistered.
		tapStatus();

		assertEquals("00", text(activity, R.id.minutesView));
		assertEquals(".00", text(activity, R.id.secondsView));
		assertEquals(activity.getString(R.string.status_inactive), status());
		assertNull(alarms().peekNextScheduledAlarm());
		assertFalse(alarmReceiverRegistered());
	}

	@Test
	public void pauseStopsTickingAndResumeShowsStoredPhase() throws Exception {
		start();
		tapStatus();
		awaitTick("00");

		controller.pause();
		idle();
		((TextView) activity.findViewById(R.id.minutesView)).setText("--");
		// Longer than one tick, so an unchanged "--" shows that paused ticking no longer updates
		// the view.
		Thread.sleep(1200);
		idle();
		assertEquals("--", text(activity, R.id.minutesView));

		// The stored type is changed while paused. After resume, the status and colour follow the
		// stored break, while the minutes still count down the 25-minute run and show 24.
		Settings.setType(context, Phase.STANDARD_BREAK);
		controller.resume();
		awaitTick("--");

		assertEquals("24", text(activity, R.id.minutesView));
		assertEquals(activity.getString(R.string.status_on_break), status());
		assertEquals(activity.getResources().getColor(R.color.short_break), background());
	}

	@Test
	public void cancelAfterTheScreenIsRecreatedCancelsTheAlarm() {
		start();
		tapStatus();
		// The recreated activity must still be able to cancel the alarm scheduled by the old one.
		activity = controller.recreate().get();
		idle();

		tapStatus();

		assertEquals(activity.getString(R.string.status_inactive), status());
		assertNull(alarms().peekNextScheduledAlarm());
	}

	@Test
	public void phaseEndsAfterLeavingAndReturningAreHandledOnce() throws Exception {
		Task task = saveTask("Write", 4, 0);
		PomodoroManager.getInstance().save(context, task.getId());
		start();
		tapStatus();
		// The alarm fires while the activity is paused, after an extra pause and resume cycle. The
		// later resume must count that end exactly once, giving 1 done pomodoro.
		controller.pause().resume().pause();
		alarms().getNextScheduledAlarm().operation.send();
		idle();
		controller.resume();
		idle();
		assertEquals(1, Task.load(Task.class, task.getId()).getDonePomodoros());

		// The dialog's negative button starts the next pomodoro, and its end raises the count to
		// 2.
		dialog("proposePomodoroDialog").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		endPhase();

		assertEquals(2, Task.load(Task.class, task.getId()).getDonePomodoros());
		assertEquals(2, Settings.getSessionsCount(context));
	}

	/** Starts a pomodoro of the current task "Write" and ends it. */
	private Task endPomodoro() throws Exception {
		Task task = saveTask("Write", 4, 0);
		PomodoroManager.getInstance().save(context, task.getId());
		start();
		tapStatus();
		endPhase();
		return task;
	}

	@Test
	public void pomodoroEndCountsTaskAndOffersShortBreak() throws Exception {
		Task task = endPomodoro();

		assertEquals(1, Task.load(Task.class, task.getId()).getDonePomodoros());
		// The test expects 3 sessions once this first pomodoro ends.
		assertEquals(3, Settings.getSessionsCount(context));
		assertEquals("00", text(activity, R.id.minutesView));
		assertEquals(activity.getString(R.string.status_inactive), status());
		assertEquals(activity.getString(R.string.notificationText_short), message(dialog("proposePomodoroDialog")));
		GridView list = (GridView) activity.findViewById(R.id.taskList);
		TextView count = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.pomodoro_count);
		assertEquals("1/4", count.getText().toString());
	}

	@Test
	public void fourthPomodoroEndOffersLongBreak() throws Exception {
		// With 1 stored before starting, one pomodoro end brings the count to 4 and switches the
		// dialog to the long-break text.
		Settings.setSessionsCount(context, 1);
		start();
		tapStatus();

		endPhase();

		assertEquals(4, Settings.getSessionsCount(context));
		assertEquals(activity.getString(R.string.notificationText_long), message(dialog("proposePomodoroDialog")));
	}

	@Test
	public void breakDialogConfirmStartsBreakAndClearsNotification() throws Exception {
		start();
		tapStatus();
		endPhase();
		assertNotNull(notification());

		// Confirming starts the short break of 5 × 60000 = 300 000 ms and removes the phase-end
		// notification.
		dialog("proposePomodoroDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals(Phase.STANDARD_BREAK.ordinal(), Settings.getType(context));
		assertEquals(activity.getString(R.string.status_on_break), status());
		assertEquals(activity.getResources().getColor(R.color.short_break), background());
		assertAlarmIn(5 * MINUTE);
		assertNull(notification());
	}

	@Test
	public void breakDialogOtherButtonStartsPomodoro() throws Exception {
		start();
		tapStatus();
		endPhase();
		// The dialog offered after a pomodoro is a BreakDialogFragment.
		assertTrue(activity.getFragmentManager().findFragmentByTag("proposePomodoroDialog") instanceof BreakDialogFragment);

		dialog("proposePomodoroDialog").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();

		assertEquals(Phase.POMODORO.ordinal(), Settings.getType(context));
		assertEquals(activity.getString(R.string.status_active), status());
		assertNotNull(alarms().peekNextScheduledAlarm());
	}

	/** Ends a pomodoro, takes the short break and ends that too. */
	private AlertDialog endBreak() throws Exception {
		endPomodoro();
		dialog("proposePomodoroDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		endPhase();
		// After a break, the same tag holds a TaskCancelDialogFragment whose message ends with the
		// task's name.
		assertTrue(activity.getFragmentManager().findFragmentByTag("proposePomodoroDialog") instanceof TaskCancelDialogFragment);
		return dialog("proposePomodoroDialog");
	}

	@Test
	public void breakEndProposesPomodoroAndYesStartsIt() throws Exception {
		AlertDialog propose = endBreak();
		assertEquals(activity.getString(R.string.confirmTaskCancellingIntroductionPart) + " Write", message(propose));
		assertNotNull(notification());

		propose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals(Phase.POMODORO.ordinal(), Settings.getType(context));
		assertEquals(activity.getString(R.string.status_active), status());
		assertNull(notification());
	}

	@Test
	public void proposeNoOnlyCloses() throws Exception {
		AlertDialog propose = endBreak();

		// Declining only closes the dialog: the stored type stays STANDARD_BREAK and the
		// notification stays.
		propose.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();

		assertFalse(propose.isShowing());
		assertEquals(Phase.STANDARD_BREAK.ordinal(), Settings.getType(context));
		assertEquals(activity.getString(R.string.status_inactive), status());
		assertNotNull(notification());
	}

	@Test
	public void receiverNotifiesPhaseEnd() throws Exception {
		Task task = saveTask("Write", 4, 0);
		PomodoroManager.getInstance().save(context, task.getId());
		// No activity is started; the broadcast alone produces the notification and the toast.
		Settings.setType(context, Phase.POMODORO);

		context.sendBroadcast(new Intent(ALARM_ACTION));
		idle();

		Notification pomodoroEnd = notification();
		assertEquals("Write", pomodoroEnd.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(context.getString(R.string.pomodoro_ended), pomodoroEnd.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Write " + context.getString(R.string.pomodoro_ended), ShadowToast.getTextOfLatestToast());

		// Without a current task, the pomodoro notification's title falls back to the app name.
		PomodoroManager.getInstance().clear(context);
		context.sendBroadcast(new Intent(ALARM_ACTION));
		idle();
		assertEquals(context.getString(R.string.app_name), notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

		// A break type switches to the break_ended title and the lets_start_now text.
		Settings.setType(context, Phase.LONG_BREAK);
		context.sendBroadcast(new Intent(ALARM_ACTION));
		idle();

		Notification breakEnd = notification();
		assertEquals(context.getString(R.string.break_ended), breakEnd.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(context.getString(R.string.lets_start_now), breakEnd.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(context.getString(R.string.break_ended), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void soundAndVibrationFollowTheirOwnSettings() {
		context.sendBroadcast(new Intent(ALARM_ACTION));
		idle();
		// By default sound is on, using the app's raw resource URI, and there is no vibration.
		assertEquals("android.resource://" + context.getPackageName() + "/" + R.raw.achieve, notification().sound.toString());
		assertNull(notification().vibrate);

		Settings.setSoundEnabled(context, false);
		Settings.setVibrateEnabled(context, true);
		context.sendBroadcast(new Intent(ALARM_ACTION));
		idle();
		assertNull(notification().sound);
		// Pattern values alternate wait and buzz: no wait, then three 500 ms buzzes separated by
		// 300 ms pauses.
		assertArrayEquals(new long[] { 0, 500, 300, 500, 300, 500 }, notification().vibrate);
	}
}
