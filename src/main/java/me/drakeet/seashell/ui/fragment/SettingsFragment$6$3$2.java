package me.drakeet.seashell.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import me.drakeet.materialdialog.MaterialDialog;

import me.drakeet.seashell.R;

class SettingsFragment$6$3$2 implements View.OnClickListener
{
    final SettingsFragment$6$3 parentListener;
    final MaterialDialog dialog;
    SettingsFragment$6$3$2(SettingsFragment$6$3 listener, final MaterialDialog dialog) {
        parentListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        parentListener.parentCallback.fragment.restoreDialog = new MaterialDialog(parentListener.parentCallback.fragment.getActivity());
        LayoutInflater restoreInflater = LayoutInflater.from(parentListener.parentCallback.fragment.getActivity());
        View view = restoreInflater.inflate(R.layout.dialog_init_data, null);
        parentListener.parentCallback.fragment.restoreProgressBar = (NumberProgressBar)view.findViewById(R.id.number_progress_bar);
        // The bar is made visible here because the restore task has no onPreExecute to do it.
        parentListener.parentCallback.fragment.restoreProgressBar.setVisibility(View.VISIBLE);
        TextView alertMessTextView = (TextView)view.findViewById(R.id.tv_title);
        alertMessTextView.setText("\u6062\u590D\u4E91\u7AEF\u5907\u4EFD\u6570\u636E\u81F3\u672C\u5730\u3002");
        parentListener.parentCallback.fragment.restoreDialog.setContentView(view);
        parentListener.parentCallback.fragment.restoreDialog.setCanceledOnTouchOutside(false);
        parentListener.parentCallback.fragment.restoreDialog.show();
        parentListener.parentCallback.fragment.restoreFromCloud(alertMessTextView);
    }
}
