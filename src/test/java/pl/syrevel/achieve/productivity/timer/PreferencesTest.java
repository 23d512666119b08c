/*
 * Tests the settings screen. Each test opens PomodoroPrefrencesActivity, finds its
 * PreferenceFragment and taps preferences by their position on the screen, then checks the values
 * that Settings reads back. The positions used are 0 for pomodoro length, 3 for the long-break
 * interval and 4 to 6 for the check boxes, so reordering the screen breaks these tests. One test
 * follows a picked length through to the alarm that the main screen schedules.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceFragment;
import android.support.v4.app.NavUtils;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import pl.syrevel.achieve.productivity.timer.utils.NumberPickerDialogPreference;
import pl.syrevel.achieve.productivity.timer.utils.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PreferencesTest extends AchieveTestBase {

	private PomodoroPrefrencesActivity activity;
	private PreferenceFragment fragment;

	private void open() {
		activity = Robolectric.buildActivity(PomodoroPrefrencesActivity.class).setup().get();
		fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.preferencesFragment);
	}

	/** Taps the preference at this position of the screen. */
	private void tap(int position) {
		// Calls the screen's list click with only a position, leaving the list and row views null;
		// idle then lets the opened dialog show.
		fragment.getPreferenceScreen().onItemClick(null, null, position, 0);
		idle();
	}

	private NumberPickerDialogPreference pomodoroLength() {
		return (NumberPickerDialogPreference) fragment.findPreference(activity.getString(R.string.settings_pomodoro_length));
	}

	@Test
	public void pickedPomodoroLengthIsStoredAndDrivesTheNextCountdown() {
		open();
		tap(0);
		AlertDialog dialog = (AlertDialog) pomodoroLength().getDialog();
		NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.number_picker);
		// The range 1 to 90 and the starting value 25 come from the preference's attributes and
		// default value.
		assertEquals(1, picker.getMinValue());
		assertEquals(90, picker.getMaxValue());
		assertEquals(25, picker.getValue());

		picker.setValue(30);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The pick is persisted as an int, which is how Settings reads it back.
		assertEquals(30, Settings.getPomodoroLength(context));

		AchieveActivity main = startMain().get();
		main.findViewById(R.id.tv_cancel).performClick();
		idle();
		// Starting a pomodoro from the main screen uses the new length: 30 × 60000 = 1 800 000 ms.
		assertAlarmIn(30 * 60000);
	}

	@Test
	public void pickerCancelKeepsTheValue() {
		open();
		tap(3);
		AlertDialog dialog = (AlertDialog) ((NumberPickerDialogPreference) fragment.findPreference(
				activity.getString(R.string.settings_long_break_interval))).getDialog();
		((NumberPicker) dialog.findViewById(R.id.number_picker)).setValue(6);
		// A negative close never reaches setValue, so the interval keeps its default of 4.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();

		assertEquals(4, Settings.getLongBreakInterval(context));
	}

	@Test
	public void pickedValueSurvivesRecreation() {
		open();
		Bundle state = new Bundle();
		// Saving, writing to a parcel and reading back sends SavedState through writeToParcel and
		// its Parcel constructor. The class loader lets the bundle find that class.
		pomodoroLength().saveHierarchyState(state);
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Bundle restored = parcel.readBundle(getClass().getClassLoader());
		// Stored after the save; restoring writes the saved 25 back over it.
		Settings.setPomodoroLength(context, 40);

		pomodoroLength().restoreHierarchyState(restored);

		assertEquals(25, Settings.getPomodoroLength(context));
	}

	@Test
	public void checkBoxesSetSoundVibrationAndKeepAwake() {
		open();
		// Each tap flips a check box: sound goes from on to off, and vibration and keep-awake go
		// from off to on.
		tap(4);
		tap(5);
		tap(6);

		assertFalse(Settings.isSoundEnabled(context));
		assertTrue(Settings.isVibrateEnabled(context));
		assertTrue(Settings.isStayAwakeEnabled(context));
	}

	@Test
	public void actionBarShowsSettingsAndUpReturnsToMainScreen() {
		open();
		assertEquals(activity.getString(R.string.app_settings), activity.getActionBar().getTitle());

		// up goes to the manifest's parent through NavUtils; the host here does not carry out the
		// navigation itself
		assertEquals(AchieveActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
		// Selecting home is reported as handled.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}
}
