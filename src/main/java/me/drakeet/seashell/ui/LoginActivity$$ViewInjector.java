/*
 * Binds the two edit-text fields of LoginActivity from a source by fixed view ids;
 * findRequiredView reports a missing view by its field name, and reset clears both fields to null.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

public class LoginActivity$$ViewInjector {
  public static  void inject(Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689594, "field 'mMobilePhoneView'");
    target.mMobilePhoneView = (EditText)view;
    view = finder.findRequiredView(source, 2131689597, "field 'mPasswordView'");
    target.mPasswordView = (EditText)view;
  }

  public static  void reset(LoginActivity target) {
    target.mMobilePhoneView = null;
    target.mPasswordView = null;
  }
}
