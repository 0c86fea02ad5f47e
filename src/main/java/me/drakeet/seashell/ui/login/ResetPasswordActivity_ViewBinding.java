/*
 * Sets six fields of a ResetPasswordActivity, four EditText inputs and two Buttons, from a source
 * view and nulls the same six in unbind, which may run only once per instance.
 */
package me.drakeet.seashell.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // The four EditText ids here match ids the register screen also binds: phone, code, password
    // and repeated password.
    target.mMobilePhoneView = Utils.a(source, R.id.mobile_phone, "field 'mMobilePhoneView'", EditText.class);
    target.mSMSCodeView = Utils.a(source, R.id.mobile_phone_code, "field 'mSMSCodeView'", EditText.class);
    target.mPasswordView = Utils.a(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mRePasswordView = Utils.a(source, R.id.re_password, "field 'mRePasswordView'", EditText.class);
    target.mResendCodeButton = Utils.a(source, R.id.bt_resend_code, "field 'mResendCodeButton'", Button.class);
    target.mResetPwButton = Utils.a(source, R.id.reset_password_button, "field 'mResetPwButton'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With this.target null, a second unbind throws IllegalStateException at the check above.
    this.target = null;

    target.mMobilePhoneView = null;
    target.mSMSCodeView = null;
    target.mPasswordView = null;
    target.mRePasswordView = null;
    target.mResendCodeButton = null;
    target.mResetPwButton = null;
  }
}
