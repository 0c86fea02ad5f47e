package me.drakeet.seashell.ui.login;

import me.drakeet.seashell.R;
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
            activity.mSMSCodeView.setError(activity.getString(R.string.error_sms_code_required));
            activity.mSMSCodeView.requestFocus();
        }
    }
}
