/*
 * Copies the reset-password screen's widgets into ResetPasswordActivity's fields and clears them
 * again. inject looks up six views by resource id through the Finder and casts each to its field's
 * type, passing the quoted field name for the Finder's report on a missing view. reset nulls the
 * same six fields.
 */
package me.drakeet.seashell.ui.login;

import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import me.drakeet.seashell.R;

public class ResetPasswordActivity$$ViewInjector
{
    /**
     * Needs the layout with these ids in place first, which onCreate ensures by calling this after
     * setContentView. A view of another class than its field fails the cast.
     */
    public static void inject(Finder finder, final me.drakeet.seashell.ui.login.ResetPasswordActivity target, Object source)
    {
        target.mMobilePhoneView = (EditText) finder.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhoneView'");
        target.mSMSCodeView = (EditText) finder.findRequiredView(source, R.id.mobile_phone_code, "field 'mSMSCodeView'");
        target.mPasswordView = (EditText) finder.findRequiredView(source, R.id.password, "field 'mPasswordView'");
        target.mRePasswordView = (EditText) finder.findRequiredView(source, R.id.re_password, "field 'mRePasswordView'");
        target.mResendCodeButton = (Button) finder.findRequiredView(source, R.id.bt_resend_code, "field 'mResendCodeButton'");
        target.mResetPwButton = (Button) finder.findRequiredView(source, R.id.reset_password_button, "field 'mResetPwButton'");
    }

    /**
     * Clears exactly the fields that inject set.
     */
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
