package me.drakeet.seashell.ui.login;

import android.view.View;

class RegisterActivity$1 implements View.OnClickListener
{
    final RegisterActivity activity;

    RegisterActivity$1(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.submitRegistration();
    }
}
