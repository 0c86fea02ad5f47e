/*
 * Assigns the phone and password EditText fields of a LoginActivity from a source view at
 * construction and sets both back to null in unbind.
 */
package me.drakeet.seashell.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    /**
     * 初始化LoginActivity
     * @param target LoginActivity
     * @param source LoginActivity对应的视图
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        target.mMobilePhoneView = Utils.a(source, R.id.mobile_phone, "field 'mMobilePhoneView'", EditText.class);
        target.mPasswordView = Utils.a(source, R.id.password, "field 'mPasswordView'", EditText.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference makes any later unbind throw at the check above, while the local
        // copy still reaches the activity for the clearing below.
        this.target = null;

        target.mMobilePhoneView = null;
        target.mPasswordView = null;
    }
}
