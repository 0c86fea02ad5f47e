package me.drakeet.seashell.ui.login;

import android.util.Log;
import android.view.View;

class RegisterActivity$2 implements View.OnClickListener
{
    final RegisterActivity activity;

    RegisterActivity$2(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.mResendCodeButton.getText().toString().equals("获取验证码"))
            activity.startSmsCountdown(activity.mResendCodeButton);
        else
            Log.i("", "目前不能点击");
    }
}
