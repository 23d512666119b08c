/*
 * Reads and writes the user's options and the timer state in the default shared preferences, with
 * one static getter and setter pair for each value. Keys come from string resources through
 * context.getString. If a resource's text changes, the key changes too, and the getter falls back
 * to its default. Nothing is cached: each call goes to the preferences, so a value written by a
 * setter is what the next getter returns. Every setter uses commit, which writes synchronously
 * before returning.
 */
package pl.syrevel.achieve.productivity.timer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.countdown.Phase;

/**
 * Every member is static, and the class keeps no mutable fields.
 */
public class Settings {
	
	private static final String PREF_KEY_1 = "akdvvoiweeexk";
	private static final String PREF_KEY_2 = "akdskdwdsd3eexk";
	private static final String PREF_KEY_3 = "akdf38sddkdk";
	private static final String PREF_KEY_4 = "akdfdskdedfkeek";
	private static final String PREF_KEY_5 = "akadsdusssjsjsjssww2eek";
	private static final String PREF_KEY_6 = "aksdkwsswe3eeek";
	private static final String PREF_KEY_7 = "askakad2ddssdlek";
	

	/**
	 * Stored under the auto_start key; false until set.
	 */
	public static boolean isStayAwakeEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.auto_start), false);
	}
	
	/**
	 * Sound defaults to on when never stored, while vibration below defaults to off.
	 */
	public static boolean isSoundEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.settings_sound), true);
	}

	public static boolean isVibrateEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.settings_vibrate), false);
	}

	public static int getPomodoroLength(Context context) {
		// Defaults when nothing is stored: 25 for the pomodoro length, 5 for the short break, 15
		// for the long break, and 4 for the long-break interval.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.settings_pomodoro_length), 25);
	}

	public static int getShortBreakLength(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.settings_short_break_length), 5);
	}

	public static int getLongBreakLength(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.settings_long_break_length), 15);
	}

	public static int getLongBreakInterval(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.settings_long_break_interval), 4);
	}
	
	/**
	 * Each setter writes the same key its getter reads, with the same type. Storing a different
	 * type under a key makes the matching getter throw ClassCastException.
	 */
	public static void setLongBreakInterval(Context context, int value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(context.getString(R.string.settings_long_break_interval), value);
		// commit blocks until the value is written; apply would return before the write finishes.
		editor.commit();
	}
	
	public static void setPomodoroLength(Context context, int value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(context.getString(R.string.settings_pomodoro_length), value);
		editor.commit();
	}
	
	public static void setShortBreakLength(Context context, int value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(context.getString(R.string.settings_short_break_length), value);
		editor.commit();
	}

	public static void setLongBreakLength(Context context, int value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(context.getString(R.string.settings_long_break_length), value);
		editor.commit();
	}
	
	public static void setStayAwakeEnabled(Context context, boolean value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// Writes the auto_start key that isStayAwakeEnabled reads.
		editor.putBoolean(context.getString(R.string.auto_start), value);
		editor.commit();
	}
	
	public static void setSoundEnabled(Context context, boolean value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(context.getString(R.string.settings_sound), value);
		editor.commit();
	}

	public static void setVibrateEnabled(Context context, boolean value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(context.getString(R.string.settings_vibrate), value);
		editor.commit();
	}
	
	/**
	 * Returns 0 when no start was ever counted.
	 */
	public static int getStartCount(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.key_state), 0);
	}
	
	/**
	 * Stores the value exactly as given; no increment happens here.
	 */
	public static void setStartCount(Context context, int startCount) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(context.getString(R.string.key_state), startCount);
		editor.commit();
	}
	
	public static int getSessionsCount(Context context) {
		// Defaults to 4, not 0, when never stored.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.key_session_count), 4);
	}
	
	/**
	 * The stored count replaces the default 4 that getSessionsCount otherwise returns.
	 */
	public static void setSessionsCount(Context context, int sessionCount) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt(context.getString(R.string.key_session_count), sessionCount);
		editor.commit();
	}
	
	public static int getType(Context context) {
		// Returns the raw ordinal saved by setType, or 0 when never stored; Phase.values()[n] maps
		// it back to a phase.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.key_type), 0);
	}
	
	public static void setType(Context context, Phase type) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// Only the enum's ordinal is kept, so reordering or inserting Phase constants changes
		// which phase a stored number means.
		editor.putInt(context.getString(R.string.key_type), type.ordinal());
		editor.commit();
	}
	
	/**
	 * The rate prompt is on until set; the flag is stored under the notifications key.
	 */
	public static boolean isRateDialogEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.key_notifications), true);
	}
	
	public static void setRateDialogEnabled(Context context, boolean value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(context.getString(R.string.key_notifications), value);
		editor.commit();
	}
}
