package me.drakeet.seashell.ui.login;

import me.drakeet.seashell.api.PhoneVerifyCallback;

class RegisterActivity$7 implements PhoneVerifyCallback
{
    final RegisterActivity activity;

    RegisterActivity$7(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPhoneVerified(boolean verified)
    {
        if (verified) {
            activity.registered = false;
            activity.signUpUser();
        } else {
            activity.setLoading(false);
            activity.mSMSCodeView.setError(activity.getString(2131361890));
            activity.mSMSCodeView.requestFocus();
        }
    }
}
