package me.drakeet.seashell.ui.fragment;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

class SettingsFragment$6$3$1 implements View.OnClickListener
{
    final SettingsFragment$6$3 parentListener;
    final MaterialDialog dialog;
    SettingsFragment$6$3$1(SettingsFragment$6$3 listener, final MaterialDialog dialog) {
        parentListener = listener;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
