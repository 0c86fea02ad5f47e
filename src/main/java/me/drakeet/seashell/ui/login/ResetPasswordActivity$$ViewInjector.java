package me.drakeet.seashell.ui.login;

import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

public class ResetPasswordActivity$$ViewInjector
{
    public static void inject(Finder finder, final me.drakeet.seashell.ui.login.ResetPasswordActivity target, Object source)
    {
        target.mMobilePhoneView = (EditText) finder.findRequiredView(source, 2131689597, "field 'mMobilePhoneView'");
        target.mSMSCodeView = (EditText) finder.findRequiredView(source, 2131689598, "field 'mSMSCodeView'");
        target.mPasswordView = (EditText) finder.findRequiredView(source, 2131689600, "field 'mPasswordView'");
        target.mRePasswordView = (EditText) finder.findRequiredView(source, 2131689601, "field 'mRePasswordView'");
        target.mResendCodeButton = (Button) finder.findRequiredView(source, 2131689599, "field 'mResendCodeButton'");
        target.mResetPwButton = (Button) finder.findRequiredView(source, 2131689602, "field 'mResetPwButton'");
    }

    public static void reset(me.drakeet.seashell.ui.login.ResetPasswordActivity target)
    {
        target.mMobilePhoneView = null;
        target.mSMSCodeView = null;
        target.mPasswordView = null;
        target.mRePasswordView = null;
        target.mResendCodeButton = null;
        target.mResetPwButton = null;
    }
}
