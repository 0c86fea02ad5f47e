/*
 * Copies the register screen's widgets into RegisterActivity's fields and clears them again.
 * inject looks up each view by resource id through the Finder in source and casts it to the
 * field's type. The quoted field name is passed along for the Finder's report when a view is
 * absent. reset nulls the same nine fields, so a widget added to one method must be added to the
 * other.
 */
package me.drakeet.seashell.ui.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;

import me.drakeet.seashell.R;

public class RegisterActivity$$ViewInjector
{
    /**
     * Must run after the layout holding these ids is in place, since every lookup is required;
     * RegisterActivity does this in onCreate right after setContentView. Each cast follows the
     * field's declared type, so an id whose view has another class fails here with a
     * ClassCastException.
     */
    public static void inject(Finder finder, final me.drakeet.seashell.ui.login.RegisterActivity target, Object source)
    {
        target.mMobilePhoneView = (EditText) finder.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhoneView'");
        target.mSMSCodeView = (EditText) finder.findRequiredView(source, R.id.mobile_phone_code, "field 'mSMSCodeView'");
        target.mNicknameView = (EditText) finder.findRequiredView(source, R.id.nick_name, "field 'mNicknameView'");
        target.mPasswordView = (EditText) finder.findRequiredView(source, R.id.password, "field 'mPasswordView'");
        target.mRePasswordView = (EditText) finder.findRequiredView(source, R.id.re_password, "field 'mRePasswordView'");
        target.mAgreeCheckBox = (CheckBox) finder.findRequiredView(source, R.id.cb_agree, "field 'mAgreeCheckBox'");
        target.mResendCodeButton = (Button) finder.findRequiredView(source, R.id.bt_resend_code, "field 'mResendCodeButton'");
        target.mRegisterButton = (Button) finder.findRequiredView(source, R.id.register_button, "field 'mRegisterButton'");
        target.mRadioGroup = (RadioGroup) finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    }

    /**
     * Drops every widget reference that inject took, so the target no longer holds the views.
     */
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
