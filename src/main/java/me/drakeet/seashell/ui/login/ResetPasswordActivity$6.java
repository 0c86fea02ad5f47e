package me.drakeet.seashell.ui.login;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import me.drakeet.seashell.utils.ToastUtils;

class ResetPasswordActivity$6 extends FunctionCallback
{
    final ResetPasswordActivity activity;

    ResetPasswordActivity$6(ResetPasswordActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(Object result, AVException e)
    {
        if (e == null) {
            activity.setLoading(false);
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("extra.activity.mobile_phone", activity.mobilePhoneNumber);
            activity.setResult(1000, intent);
            activity.finish();
            ToastUtils.showToast("\u5BC6\u7801\u91CD\u7F6E\u6210\u529F");
        } else {
            activity.setLoading(false);
            ToastUtils.showToast("\u5BC6\u7801\u91CD\u7F6E\u5931\u8D25\u8BF7\u91CD\u8BD5");
        }
    }
}
