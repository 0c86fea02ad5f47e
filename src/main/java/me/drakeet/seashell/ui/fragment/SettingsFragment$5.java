package me.drakeet.seashell.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import me.drakeet.materialdialog.MaterialDialog;

import me.drakeet.seashell.R;

class SettingsFragment$5 implements View.OnClickListener {
    final SettingsFragment fragment;
    final MaterialDialog dialog;

    SettingsFragment$5(SettingsFragment settingsFragment, MaterialDialog dialog) {
        fragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.backupDialog = new MaterialDialog(fragment.getActivity());
        LayoutInflater backupInflater = LayoutInflater.from(fragment.getActivity());
        View view = backupInflater.inflate(R.layout.dialog_init_data, null);
        fragment.backupProgressBar = (NumberProgressBar)view.findViewById(R.id.number_progress_bar);
        TextView alertMessTextView = (TextView)view.findViewById(R.id.tv_title);
        alertMessTextView.setText("\u5907\u4EFD\u672C\u5730\u8BCD\u5E93\u6570\u636E\u81F3\u4E91\u7AEF");
        fragment.backupDialog.setContentView(view);
        fragment.backupDialog.setCanceledOnTouchOutside(false);
        fragment.backupDialog.show();
        fragment.backupToCloud(alertMessTextView);
    }
}
