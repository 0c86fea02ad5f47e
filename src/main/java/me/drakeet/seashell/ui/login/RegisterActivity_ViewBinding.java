/*
 * Fills nine view fields of a RegisterActivity from one source view (five EditText inputs, an
 * agreement CheckBox, two Buttons and a RadioGroup), then releases all nine in unbind. The
 * constructor needs a non-null target, since each assignment dereferences it.
 */
package me.drakeet.seashell.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by the first unbind, which is what lets a later call detect that the bindings
   * were already cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mMobilePhoneView = Utils.a(source, R.id.mobile_phone, "field 'mMobilePhoneView'", EditText.class);
    // mMobilePhoneView and mSMSCodeView take the mobile_phone and mobile_phone_code ids, the same
    // pair the password reset screen binds.
    target.mSMSCodeView = Utils.a(source, R.id.mobile_phone_code, "field 'mSMSCodeView'", EditText.class);
    target.mNicknameView = Utils.a(source, R.id.nick_name, "field 'mNicknameView'", EditText.class);
    target.mPasswordView = Utils.a(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mRePasswordView = Utils.a(source, R.id.re_password, "field 'mRePasswordView'", EditText.class);
    target.mAgreeCheckBox = Utils.a(source, R.id.cb_agree, "field 'mAgreeCheckBox'", CheckBox.class);
    target.mResendCodeButton = Utils.a(source, R.id.bt_resend_code, "field 'mResendCodeButton'", Button.class);
    target.mRegisterButton = Utils.a(source, R.id.register_button, "field 'mRegisterButton'", Button.class);
    target.mRadioGroup = Utils.a(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nine fields set in the constructor, so adding a binding there needs a
    // matching line here.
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
