/*
 * Hosts the settings screen: onCreate inflates a layout holding a container, then puts a new
 * SettingsFragment into it, replacing whatever that container held.
 */
package me.drakeet.seashell.ui;

import android.os.Bundle;

import me.drakeet.seashell.R;
import me.drakeet.seashell.ui.fragment.SettingsFragment;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
    }
}
