package me.drakeet.seashell.ui.login;

import me.drakeet.seashell.R;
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
            activity.mSMSCodeView.setError(activity.getString(R.string.error_sms_code_required));
            activity.mSMSCodeView.requestFocus();
        }
    }
}
