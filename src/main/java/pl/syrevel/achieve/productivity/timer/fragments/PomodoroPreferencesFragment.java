/*
 * Shows the pomodoro settings screen, built from the pomodoro_preferences XML resource when the
 * fragment is created.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import pl.syrevel.achieve.productivity.timer.R;

public class PomodoroPreferencesFragment extends PreferenceFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.pomodoro_preferences);
    }

}
