package me.drakeet.seashell.ui.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;

public class RegisterActivity$$ViewInjector
{
    public static void inject(Finder finder, final me.drakeet.seashell.ui.login.RegisterActivity target, Object source)
    {
        target.mMobilePhoneView = (EditText) finder.findRequiredView(source, 2131689597, "field 'mMobilePhoneView'");
        target.mSMSCodeView = (EditText) finder.findRequiredView(source, 2131689598, "field 'mSMSCodeView'");
        target.mNicknameView = (EditText) finder.findRequiredView(source, 2131689676, "field 'mNicknameView'");
        target.mPasswordView = (EditText) finder.findRequiredView(source, 2131689600, "field 'mPasswordView'");
        target.mRePasswordView = (EditText) finder.findRequiredView(source, 2131689601, "field 'mRePasswordView'");
        target.mAgreeCheckBox = (CheckBox) finder.findRequiredView(source, 2131689680, "field 'mAgreeCheckBox'");
        target.mResendCodeButton = (Button) finder.findRequiredView(source, 2131689599, "field 'mResendCodeButton'");
        target.mRegisterButton = (Button) finder.findRequiredView(source, 2131689651, "field 'mRegisterButton'");
        target.mRadioGroup = (RadioGroup) finder.findRequiredView(source, 2131689677, "field 'mRadioGroup'");
    }

    public static void reset(me.drakeet.seashell.ui.login.RegisterActivity target)
    {
        target.mMobilePhoneView = null;
        target.mSMSCodeView = null;
        target.mNicknameView = null;
        target.mPasswordView = null;
        target.mRePasswordView = null;
        target.mAgreeCheckBox = null;
        target.mResendCodeButton = null;
        target.mRegisterButton = null;
        target.mRadioGroup = null;
    }
}
