package me.drakeet.seashell.ui.login;

import android.os.CountDownTimer;
import android.widget.Button;

class RegisterActivity$4 extends CountDownTimer
{
    final RegisterActivity activity;
    final Button button;

    RegisterActivity$4(RegisterActivity activity, long millisInFuture, long countDownInterval, Button button)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onFinish()
    {
        button.setText("\u83B7\u53D6\u9A8C\u8BC1\u7801");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        button.setText((new StringBuilder()).append(millisUntilFinished / 1000L).append("s\u540E\u53EF\u91CD\u65B0\u83B7\u53D6").toString());
        button.setEnabled(false);
    }
}
