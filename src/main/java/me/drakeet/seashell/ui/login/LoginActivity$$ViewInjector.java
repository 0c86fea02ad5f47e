/*
 * Binds the two text fields of LoginActivity to views looked up by id through a ButterKnife
 * Finder, and clears them on reset. Under ButterKnife's findRequiredView, a view that is not found
 * raises an error instead of leaving the field null.
 */
package me.drakeet.seashell.ui.login;

import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import me.drakeet.seashell.R;

public class LoginActivity$$ViewInjector {
  public static void inject(Finder finder, final me.drakeet.seashell.ui.login.LoginActivity target, Object source) {
    // The quoted text names the field in the error message raised if the view is absent.
    target.mobilePhoneView = (EditText) finder.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhoneView'");
    target.passwordView = (EditText) finder.findRequiredView(source, R.id.password, "field 'mPasswordView'");
  }

  /**
   * Nulls both fields so the activity stops referring to the views.
   */
  public static void reset(me.drakeet.seashell.ui.login.LoginActivity target) {
    target.mobilePhoneView = null;
    target.passwordView = null;
  }
}
