package me.drakeet.seashell.ui.login;

import me.drakeet.seashell.api.PhoneVerifyCallback;

class ResetPasswordActivity$5 implements PhoneVerifyCallback
{
    final ResetPasswordActivity activity;

    ResetPasswordActivity$5(ResetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPhoneVerified(boolean verified)
    {
        if (verified) {
            activity.resetPassword();
        } else {
            activity.setLoading(false);
            activity.mSMSCodeView.setError(activity.getString(2131361890));
            activity.mSMSCodeView.requestFocus();
        }
    }
}
