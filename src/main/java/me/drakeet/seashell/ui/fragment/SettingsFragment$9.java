package me.drakeet.seashell.ui.fragment;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

import me.drakeet.seashell.utils.ToastUtils;

class SettingsFragment$9 extends SaveCallback
{
    final SettingsFragment fragment;

    SettingsFragment$9(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            fragment.backupProgressBar.setProgress(100);
            ToastUtils.showToast("\u5907\u4EFD\u6210\u529F\uFF01");
            fragment.backupDialog.dismiss();
        } else {
            ToastUtils.showLongToast("\u5907\u4EFD\u5931\u8D25,\u8BF7\u68C0\u67E5\u7F51\u7EDC\u5E76\u91CD\u8BD5\uFF01");
            fragment.backupDialog.dismiss();
        }
    }
}
