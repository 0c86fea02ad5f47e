package me.drakeet.seashell.ui.login;

import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.utils.ToastUtils;

class RegisterActivity$5 extends FindCallback<AVObject>
{
    final RegisterActivity activity;

    RegisterActivity$5(RegisterActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(List<AVObject> list, AVException e)
    {
        if (e == null) {
            // size为查询到的条数
            Log.i("", (new StringBuilder()).append("\u67E5\u5230\u7684\u7528\u6237\u6570\u6709").append(list.size()).append("\u4E2A").toString());
            if (list.size() == 0) {
                activity.sendSmsCode();
            } else {
                activity.mMobilePhoneView.setError(activity.getString(R.string.error_existed_username_phone));
                activity.mMobilePhoneView.requestFocus();
                return;
            }
        } else {
            ToastUtils.showToast("\u67E5\u8BE2\u51FA\u9519");
        }
    }
}
