package me.drakeet.seashell.ui.login;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

class RegisterActivity$6 extends FindCallback<AVObject>
{
    final RegisterActivity activity;

    RegisterActivity$6(RegisterActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(List<AVObject> list, AVException e)
    {
        if (e == null) {
            if (list != null) {
                if (list.size() > 0) {
                    activity.mNicknameView.setError("\u8BE5\u6635\u79F0\u5DF2\u5B58\u5728\uFF0C\u8BF7\u4FEE\u6539\u5E76\u91CD\u8BD5\uFF01");
                    activity.mNicknameView.requestFocus();
                    return;
                } else {
                    activity.verifySmsCode();
                    return;
                }
            } else {
                activity.verifySmsCode();
                return;
            }
        } else {
            activity.mNicknameView.setError("\u7F51\u7EDC\u5F02\u5E38\u8BF7\u786E\u4FDD\u7F51\u7EDC\u901A\u7545\u5E76\u91CD\u8BD5");
            activity.mNicknameView.requestFocus();
            return;
        }
    }
}
