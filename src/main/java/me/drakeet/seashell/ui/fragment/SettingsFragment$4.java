package me.drakeet.seashell.ui.fragment;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

class SettingsFragment$4 implements View.OnClickListener
{
    final SettingsFragment fragment;
    final MaterialDialog dialog;

    SettingsFragment$4(SettingsFragment settingsFragment, MaterialDialog dialog) {
        fragment = settingsFragment;
        this.dialog = dialog;
    }

    /**
     * Only dismisses the confirm dialog. Unlike SettingsFragment$5, it starts no backup.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
