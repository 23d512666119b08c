/*
 * Drives the countdown screen. Pomodoros and breaks are started on the shared CountdownTimer, and
 * an AlarmManager broadcast is armed for the same end, which the AlarmReceiver handles. Timer
 * callbacks arrive through TimerListener and are posted to a Handler as ProgressUpdateRunnable or
 * ResetDisplayRunnable. Phase and session count live in PhaseManager and Settings, so they outlive
 * this fragment. Views are only looked up in onActivityCreated, so start, startPomodoro and
 * cancelTimer need it to have run.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.passsy.holocircularprogressbar.HoloCircularProgressBar;

import java.util.Timer;

import pl.syrevel.achieve.productivity.timer.AchieveActivity;
import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.countdown.CountdownTimer;
import pl.syrevel.achieve.productivity.timer.countdown.Phase;
import pl.syrevel.achieve.productivity.timer.countdown.PhaseManager;
import pl.syrevel.achieve.productivity.timer.countdown.TimerListener;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.BreakDialogFragment;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.TaskCancelDialogFragment;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroBroadcastReceiver;
import pl.syrevel.achieve.productivity.timer.utils.Settings;

public class DashboardFragment extends Fragment implements TimerListener, TimerControl {

    @SuppressWarnings("unused")
    private final String logTag = DashboardFragment.class.getSimpleName();
    /**
     * The alarm PendingIntent and the receiver's IntentFilter both use this action, so the
     * broadcast reaches AlarmReceiver only while the two match.
     */
    private static final String ALARM_ACTION = "pl.syrevel.achieve.productivity.timer.alarm";

    HoloCircularProgressBar progressBar;
    TextView statusView;
    TextView minutesView;
    TextView secondsView;
    private View rootView;
    private View backgroundView;
    private BackgroundColorListener colorListener;

    /**
     * Colors the root view and tells the activity; either target is skipped while it is still
     * null, as before onActivityCreated.
     */
    private void applyBackgroundColor(int color) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(color);
        }
        if (colorListener != null) {
            colorListener.onColorChanged(color);
        }
    }

    /**
     * Adds the break dialog as a fragment with no container, under the same tag as
     * showProposePomodoroDialog. commitAllowingStateLoss lets the commit go through even after the
     * activity has saved its state, as can happen when the alarm arrives. It then reloads the
     * sliding panel's task list from the database, which assumes a SlidingUpFragment with that id
     * is present.
     */
    private void showBreakDialog(Phase phase) {
        BreakDialogFragment dialog = BreakDialogFragment.newInstance(this, phase);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, "proposePomodoroDialog");
        ft.commitAllowingStateLoss();

        SlidingUpFragment slidingFragment = (SlidingUpFragment) getFragmentManager().findFragmentById(R.id.slidingFragment);
        slidingFragment.refresh();

    }

    /**
     * Steps the stored session count down by one, wrapping from 1 to the long-break interval
     * instead of reaching 0. With an interval of 4, a count of 3 becomes 2 and a count of 1
     * becomes 4.
     */
    final void rollbackPomodoroCount() {
        int pomodoroCount = Settings.getSessionsCount(getActivity());
        if (pomodoroCount == 1) {
            Settings.setSessionsCount(getActivity(), Settings.getLongBreakInterval(getActivity()));
        } else {
            pomodoroCount--;
            Settings.setSessionsCount(getActivity(), pomodoroCount);
        }
    }

    /**
     * Shown when a break ends; like showBreakDialog it commits allowing state loss so the alarm
     * path can add it late.
     */
    final void showProposePomodoroDialog() {

        TaskCancelDialogFragment dialog = TaskCancelDialogFragment.newInstance(this);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, "proposePomodoroDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Only a count equal to the long-break interval, as right after the wrap from 1, gives
     * LONG_BREAK; every other count gives STANDARD_BREAK.
     */
    final void showNextBreak() {
        if (Settings.getSessionsCount(getActivity()) == Settings.getLongBreakInterval(getActivity())) {
            showBreakDialog(Phase.LONG_BREAK);

        } else {
            showBreakDialog(Phase.STANDARD_BREAK);
        }
    }

    /**
     * Stops the countdown and drops both the pending alarm and the receiver, so a manual stop gets
     * no later phase-end broadcast.
     */
    final void cancelTimer() {

        CountdownTimer.getInstance().stop();
        statusView.setText(getActivity().getString(R.string.status_inactive));
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Activity.ALARM_SERVICE);
        // Matches the broadcast PendingIntent built in start or startPomodoro, since it has the same
        // action and request code 0. Built again, as a recreated fragment holds none.
        alarmIntent = PendingIntent.getBroadcast(getActivity(), 0, new Intent(ALARM_ACTION), 0);
        alarmManager.cancel(alarmIntent);
        if (alarmReceiver != null) {
            unregisterAlarmReceiver();
        }
        applyBackgroundColor(getActivity().getResources().getColor(R.color.long_break));

    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * catching it lets callers unregister without tracking registration.
     */
    final void unregisterAlarmReceiver() {
        try {
            getActivity().unregisterReceiver(alarmReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the notification posted under PomodoroBroadcastReceiver.NOTIFICATION_ID when a new
     * pomodoro begins.
     */
    private void cancelNotification() {

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(PomodoroBroadcastReceiver.NOTIFICATION_ID);

    }

    /**
     * Starts a pomodoro. It sets the phase, starts the countdown, registers the receiver and arms
     * the alarm for the same duration.
     */
    @Override
    public void startPomodoro() {

        // The phase must be stored first, because both computeDuration calls below read it.
        PhaseManager.getInstance().setPhase(Phase.POMODORO, getActivity());
        // The countdown takes an absolute wall-clock end in milliseconds: a duration of 1,500,000
        // ends it 25 minutes after now.
        CountdownTimer.getInstance().start(getActivity(), PhaseManager.getInstance().computeDuration(getActivity()) + System.currentTimeMillis());
        statusView.setText(getActivity().getString(R.string.status_active));

        // Unregisters before registering again, as start does, so the receiver is never held
        // twice.
        unregisterAlarmReceiver();
        getActivity().registerReceiver(alarmReceiver, new IntentFilter(ALARM_ACTION));

        alarmIntent = PendingIntent.getBroadcast(getActivity(), 0, new Intent(ALARM_ACTION), 0);

        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Activity.ALARM_SERVICE);
        // The alarm is set on elapsed realtime with the same duration; the WAKEUP type wakes the
        // device to deliver it.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + PhaseManager.getInstance().computeDuration(getActivity()), alarmIntent);
        applyBackgroundColor(getActivity().getResources().getColor(R.color.long_break));
        cancelNotification();

    }

    /**
     * Rebuilt each time an alarm is armed or cancelled; equal action and request code 0 let the
     * later PendingIntent match the armed one.
     */
    protected PendingIntent alarmIntent;

    Timer timer = new Timer();

    /**
     * Left empty; phase-end work happens in AlarmReceiver when the alarm broadcast arrives.
     */
    @Override
    public void onFinish() {

    }

    /**
     * Posted, like onUpdate, so the views are only touched on the handler's thread.
     */
    @Override
    public void onCancel() {
        handler.post(new ResetDisplayRunnable(this));

    }

    /**
     * Created while the fragment is constructed, so it posts to that thread's looper, normally the
     * main thread.
     */
    private Handler handler = new Handler();

    /**
     * Each tick posts a new runnable holding its own minutes, seconds and progress, so queued
     * ticks do not share values.
     */
    @Override
    public void onUpdate(final int minutes, final int seconds, final float progress) {

        handler.post(new ProgressUpdateRunnable(this, minutes, seconds, progress));

    }

    /**
     * One receiver per fragment, registered on the activity by start, startPomodoro and onResume.
     */
    BroadcastReceiver alarmReceiver = new AlarmReceiver(this);

    /**
     * Starts a break with the short-break color. Any phase other than LONG_BREAK, POMODORO
     * included, runs as a STANDARD_BREAK. Then the countdown and alarm are armed as in
     * startPomodoro, but the notification is left in place.
     */
    @Override
    public void start(Phase phase) {

        applyBackgroundColor(getActivity().getResources().getColor(R.color.short_break));

        switch (phase) {
            case STANDARD_BREAK:
                PhaseManager.getInstance().setPhase(Phase.STANDARD_BREAK, getActivity());
                break;
            case LONG_BREAK:
                PhaseManager.getInstance().setPhase(Phase.LONG_BREAK, getActivity());
                break;
            default:
                PhaseManager.getInstance().setPhase(Phase.STANDARD_BREAK, getActivity());
                break;
        }

        CountdownTimer.getInstance().start(getActivity(), PhaseManager.getInstance().computeDuration(getActivity()) + System.currentTimeMillis());
        statusView.setText(getActivity().getString(R.string.status_on_break));

        if (alarmReceiver != null) {
            unregisterAlarmReceiver();
        }

        getActivity().registerReceiver(alarmReceiver, new IntentFilter(ALARM_ACTION));

        alarmIntent = PendingIntent.getBroadcast(getActivity(), 0, new Intent(ALARM_ACTION), 0);

        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Activity.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + PhaseManager.getInstance().computeDuration(getActivity()), alarmIntent);

    }

    /**
     * Finds the views in the layout from onCreateView, wires the status text as the start and stop
     * toggle, and fades the digits and separator in after 400 ms.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressBar = (HoloCircularProgressBar) rootView.findViewById(R.id.holoCircularProgressBar);

        backgroundView = rootView;

        minutesView = (TextView) rootView.findViewById(R.id.minutesView);
        secondsView = (TextView) rootView.findViewById(R.id.secondsView);
        statusView = (TextView) rootView.findViewById(R.id.tv_cancel);
        statusView.setOnClickListener(new StartStopClickListener(this));


        // The host must be an AchieveActivity, or this cast throws ClassCastException.
        colorListener = (AchieveActivity) getActivity();
        CountdownTimer.getInstance().setListener(this);

        minutesView.setAlpha(0.0f);
        secondsView.setAlpha(0.0f);
        rootView.findViewById(R.id.dotSeparatorView).setAlpha(0.0f);

        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.entry_2);

        set.setStartDelay(400);
        set.setTarget(minutesView);
        set.start();

        set = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.entry_3);
        set.setStartDelay(400);
        set.setTarget(secondsView);
        set.start();

        set = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.entry_1);

        set.setStartDelay(400);
        set.setTarget(rootView.findViewById(R.id.dotSeparatorView));
        set.start();

        AnimatorSet setProgressBar = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.animator_set);
        setProgressBar.setTarget(progressBar);
        setProgressBar.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent, so the container's layout params are not applied; kept for the
        // lookups in onActivityCreated.
        rootView = inflater.inflate(R.layout.timer_fragment, null);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the count to one below the long-break interval. If nothing else writes it, an
        // interval of 4 starts it at 3, and rollbackPomodoroCount makes it 2, 1, then 4, so the
        // third pomodoro is followed by a long break.
        Settings.setSessionsCount(getActivity(), Settings.getLongBreakInterval(getActivity()) - 1);
        // The receiver was registered on this activity, and the unused timer's thread ends here.
        unregisterAlarmReceiver();
        timer.cancel();

    }

    /**
     * Only the on-screen countdown pauses; the AlarmManager alarm keeps its original time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (CountdownTimer.getInstance().isRunning()) {
            CountdownTimer.getInstance().pause();

        }

    }

    @Override
    public void onResume() {
        super.onResume();


        if (CountdownTimer.getInstance().isRunning()) {
            CountdownTimer.getInstance().resume();
            // Re-registers so the phase-end alarm is handled after returning. The receiver stays
            // registered while paused, so it is unregistered first and never held twice.
            unregisterAlarmReceiver();
            getActivity().registerReceiver(alarmReceiver, new IntentFilter(ALARM_ACTION));
        }

        progressBar.setThumbEnabled(false);
        progressBar.setMarkerEnabled(false);

        // Restores the status text and color from the stored phase. A break gets the short-break
        // color and on-break text; POMODORO and any other phase get the long-break color and
        // active text.
        if (CountdownTimer.getInstance().isRunning()) {

            if (rootView != null) {

                String statusText = "";

                Phase appPhase = PhaseManager.getInstance().loadPhase(getActivity());

                switch (appPhase) {
                    case POMODORO:
                        statusText = getActivity().getString(R.string.status_active);
                        applyBackgroundColor(getActivity().getResources().getColor(R.color.long_break));
                        break;
                    case STANDARD_BREAK:
                    case LONG_BREAK:
                        applyBackgroundColor(getActivity().getResources().getColor(R.color.short_break));
                        statusText = getActivity().getString(R.string.status_on_break);
                        break;
                    default:
                        applyBackgroundColor(getActivity().getResources().getColor(R.color.long_break));
                        statusText = getActivity().getString(R.string.status_active);
                        break;
                }

                if (statusView != null) {
                    statusView.setText(statusText);
                }
            }
        } else {
            if (rootView != null) {
                applyBackgroundColor(getActivity().getResources().getColor(R.color.long_break));
            }
        }

        // The static setters hand this instance to both dialog classes on every resume, so dialogs
        // call back into the dashboard that resumed last.
        TaskCancelDialogFragment.setTimerControl(this);
        BreakDialogFragment.setTimerControl(this);

    }
}
