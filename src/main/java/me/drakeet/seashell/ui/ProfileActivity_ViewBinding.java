/*
 * Binds twelve views of ProfileActivity from source: phone and code inputs, save, bind, cancel and
 * resend buttons, two password fields, the phone-binding container, avatar image, photo control
 * and an observable scroll view. unbind nulls the same twelve fields and then refuses any further
 * call.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import me.drakeet.seashell.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.mMobilePhoneEditText = Utils.a(source, R.id.et_mobile_phone, "field 'mMobilePhoneEditText'", EditText.class);
    target.mMobilePhoneCodeEditText = Utils.a(source, R.id.mobile_phone_code, "field 'mMobilePhoneCodeEditText'", EditText.class);
    // mBindSaveButton and mBindCancelButton use the ids password_save and password_cancle as they
    // are spelled in the layout; changing the spelling here without the layout would break the
    // lookup.
    target.mBindSaveButton = Utils.a(source, R.id.password_save, "field 'mBindSaveButton'", Button.class);
    target.mBindMobileButton = Utils.a(source, R.id.btn_bind_mobile_phone, "field 'mBindMobileButton'", Button.class);
    target.mBindCancelButton = Utils.a(source, R.id.password_cancle, "field 'mBindCancelButton'", Button.class);
    target.mPasswordView = Utils.a(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mRePasswordView = Utils.a(source, R.id.re_password, "field 'mRePasswordView'", EditText.class);
    target.mResendCodeButton = Utils.a(source, R.id.bt_resend_code, "field 'mResendCodeButton'", Button.class);
    // BindMobilePhoneView and mFab come from findRequiredView without a class argument, so they
    // are plain Views.
    target.BindMobilePhoneView = Utils.findRequiredView(source, R.id.bind_mobile_phone, "field 'BindMobilePhoneView'");
    target.avatarImageView = Utils.a(source, R.id.avatar, "field 'avatarImageView'", ImageView.class);
    target.mFab = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mFab'");
    // ObservableScrollView comes from the third-party observablescrollview library.
    target.mScrollView = Utils.a(source, R.id.sv_profile_content, "field 'mScrollView'", ObservableScrollView.class);
  }

  @Override public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobilePhoneEditText = null;
    target.mMobilePhoneCodeEditText = null;
    target.mBindSaveButton = null;
    target.mBindMobileButton = null;
    target.mBindCancelButton = null;
    target.mPasswordView = null;
    target.mRePasswordView = null;
    target.mResendCodeButton = null;
    target.BindMobilePhoneView = null;
    target.avatarImageView = null;
    target.mFab = null;
    target.mScrollView = null;
  }
}
