package me.drakeet.seashell.ui.login;

import android.util.Log;
import android.view.View;

class ResetPasswordActivity$2 implements View.OnClickListener
{
    final ResetPasswordActivity activity;

    ResetPasswordActivity$2(ResetPasswordActivity activity)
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
