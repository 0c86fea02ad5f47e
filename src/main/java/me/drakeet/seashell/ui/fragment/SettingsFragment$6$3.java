package me.drakeet.seashell.ui.fragment;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

import me.drakeet.seashell.R;

class SettingsFragment$6$3 implements View.OnClickListener
{
    final SettingsFragment$6 parentCallback;
    final MaterialDialog dialog;
    SettingsFragment$6$3(SettingsFragment$6 callback, MaterialDialog dialog) {
        parentCallback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        final MaterialDialog restoreConfirmDialog = new MaterialDialog(parentCallback.fragment.getActivity());
        restoreConfirmDialog.setTitle("\u8FD8\u539F\u4E91\u5907\u4EFD\u8BCD\u5E93");
        restoreConfirmDialog.setMessage("\u70B9\u51FB\u786E\u5B9A\u5C06\u4F1A\u8FD8\u539F\u4E91\u5907\u4EFD\uFF1A" + parentCallback.fragment.selectedBackupTitle + "\u5230\u672C\u5730\uFF0C\u60A8\u7684\u8BCD\u5E93\u6570\u636E\u5C06\u4F1A\u6062\u590D\u81F3\u8BE5\u5907\u4EFD\u72B6\u6001\u3002");
        restoreConfirmDialog.setNegativeButton(R.string.cancle, new SettingsFragment$6$3$1(this, restoreConfirmDialog));
        restoreConfirmDialog.setPositiveButton(R.string.ok, new SettingsFragment$6$3$2(this, restoreConfirmDialog));
        restoreConfirmDialog.show();
    }
}
