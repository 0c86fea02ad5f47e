package me.drakeet.seashell.ui.fragment;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

class SettingsFragment$6$2 implements View.OnClickListener
{
    final SettingsFragment$6 parentCallback;
    final MaterialDialog dialog;
    SettingsFragment$6$2(SettingsFragment$6 callback, MaterialDialog dialog) {
        parentCallback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
