package me.drakeet.seashell.ui.fragment;

import android.preference.Preference;

import com.umeng.fb.FeedbackAgent;

/**
 * Opens feedback through FeedbackAgent using the fragment's context. Returning true marks the
 * click as handled.
 */
class SettingsFragment$1 implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;
    SettingsFragment$1(final SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        FeedbackAgent agent = new FeedbackAgent(fragment.context);
        agent.sync();
        agent.startFeedbackActivity();
        return true;
    }
}
