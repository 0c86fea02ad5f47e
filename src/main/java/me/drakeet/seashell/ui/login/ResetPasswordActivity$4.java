package me.drakeet.seashell.ui.login;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.utils.ToastUtils;

class ResetPasswordActivity$4 extends FindCallback<AVObject>
{
    final ResetPasswordActivity activity;

    ResetPasswordActivity$4(ResetPasswordActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(List<AVObject> list, AVException e)
    {
        if (e == null) {
            // size为查询到的条数
            if (list.size() > 0) {
                activity.sendSmsCode();
            } else {
                activity.mMobilePhoneView.setError(activity.getString(R.string.error_not_exist_username_phone));
                activity.mMobilePhoneView.requestFocus();
                return;
            }
        } else {
            ToastUtils.showToast("\u53D1\u9001\u5931\u8D25\u8BF7\u91CD\u8BD5\uFF01");
        }
    }
}
