package me.drakeet.seashell.ui.login;

import android.view.View;

class ResetPasswordActivity$1 implements View.OnClickListener
{
    final ResetPasswordActivity activity;

    ResetPasswordActivity$1(ResetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.submitReset();
    }
}
