package me.drakeet.seashell.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import me.drakeet.materialdialog.MaterialDialog;

class SettingsFragment$5 implements View.OnClickListener {
    final SettingsFragment fragment;
    final MaterialDialog dialog;

    SettingsFragment$5(SettingsFragment settingsFragment, MaterialDialog dialog) {
        fragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.b();
        fragment.backupDialog = new MaterialDialog(fragment.getActivity());
        LayoutInflater backupInflater = LayoutInflater.from(fragment.getActivity());
        View view = backupInflater.inflate(0x7f040039, null);
        fragment.backupProgressBar = (NumberProgressBar)view.findViewById(0x7f0f0104);
        TextView alertMessTextView = (TextView)view.findViewById(0x7f0f008f);
        alertMessTextView.setText("\u5907\u4EFD\u672C\u5730\u8BCD\u5E93\u6570\u636E\u81F3\u4E91\u7AEF");
        fragment.backupDialog.a(view);
        fragment.backupDialog.a(false);
        fragment.backupDialog.a();
        fragment.backupToCloud(alertMessTextView);
    }
}
