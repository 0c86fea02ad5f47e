package me.drakeet.seashell.ui.fragment;

import android.preference.Preference;

/**
 * Accepts every change without acting on it.
 */
final class SettingsFragment$2 implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
        return true;
    }
}
