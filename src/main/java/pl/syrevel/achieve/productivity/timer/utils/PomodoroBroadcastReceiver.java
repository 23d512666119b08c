/*
 * Tells the user that the current timer phase has ended, with a short toast and a status-bar
 * notification, each time a broadcast arrives. The phase comes from PhaseManager and the task name
 * from PomodoroManager. Vibration and sound follow the switches read through Settings. All of the
 * work runs synchronously inside onReceive.
 */
package pl.syrevel.achieve.productivity.timer.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import pl.syrevel.achieve.productivity.timer.AchieveActivity;
import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.countdown.PhaseManager;
import pl.syrevel.achieve.productivity.timer.countdown.Phase;

/**
 * Shows the timer notification and a toast when the alarm is received
 */
public class PomodoroBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Fixed id passed to notify, so a new notification replaces the earlier one instead of
	 * stacking.
	 */
	public static final int NOTIFICATION_ID = 93339;

	private void showNotification(Context context) {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
	        .setSmallIcon(R.drawable.notification_icon);
		
		// Creates an explicit intent for an Activity in your app
		Intent resultIntent = new Intent(context, AchieveActivity.class);
		resultIntent.setAction(Intent.ACTION_MAIN);
		resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		PendingIntent resultPendingIntent =
		    PendingIntent.getActivity(
		    context,
		    0,
		    resultIntent,
		    0);

		mBuilder.setContentIntent(resultPendingIntent);
		// Auto-cancel removes the notification once the user taps it.
		mBuilder.setAutoCancel(true);
		
		// Gets an instance of the NotificationManager service
		NotificationManager mNotifyMgr = 
		        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Slot 0 stays 0, so the pattern is: no initial delay, vibrate 500 ms, pause 300, vibrate
		// 500, pause 300, vibrate 500.
		long[] pattern = new long[6];
		pattern[1] = 500;
		pattern[2] = 300;
		pattern[3] = 500;
		pattern[4] = 300;
		pattern[5] = 500;
		
		// Green light, 500 ms on and 500 ms off, set whatever the sound and vibrate switches say.
		mBuilder.setLights(Color.GREEN, 500, 500);
		
		if (Settings.isVibrateEnabled(context)) 
			mBuilder.setVibrate(pattern);
		if (Settings.isSoundEnabled(context)) {
			// Builds an android.resource URI from the package name and the numeric id of
			// R.raw.achieve, so the bundled sound is played.
			Uri defaultSound =
					Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
					"://" +
					context.getPackageName() + "/" + R.raw.achieve);	
			mBuilder.setSound(defaultSound);
			
		}
		
		// Falls back to POMODORO when PhaseManager has no instance, so the pomodoro texts are
		// shown.
		Phase phase = PhaseManager.getInstance() != null ? PhaseManager.getInstance().loadPhase(context) : Phase.POMODORO;
		
		if (phase == Phase.POMODORO) {   
			// With no current task the name is empty, so the toast text begins with a single
			// space.
			String taskName = PomodoroManager.getInstance().getCurrentTask(context) != null ? PomodoroManager.getInstance().getCurrentTask(context).getName(): "";
	        Toast.makeText(context, taskName+ " " + context.getString(R.string.pomodoro_ended), 
					   Toast.LENGTH_SHORT).show();
			mBuilder.setContentTitle(PomodoroManager.getInstance().getCurrentTask(context) != null? PomodoroManager.getInstance().getCurrentTask(context).getName(): context.getString(R.string.app_name))
			.setContentText(context.getString(R.string.pomodoro_ended));
		} else {
			Toast.makeText(context, context.getString(R.string.break_ended), 
					   Toast.LENGTH_SHORT).show();
			mBuilder.setContentTitle(context.getString(R.string.break_ended))
				.setContentText(context.getString(R.string.lets_start_now));
		}
		
		mNotifyMgr.notify(NOTIFICATION_ID, mBuilder.build());
		clearState();
	}

	private void clearState() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		showNotification(context);
	}

}
