/*
 * Signs a user in, either by mobile phone and password or through a third-party platform
 * authorization, and ends both paths with a cloud user session. The form path goes from
 * attemptLogin, which validates the input, to loginWithPhone; on success finishWithUser stores the
 * nickname and avatar in preferences and returns them in the result intent. The platform path
 * authorizes in loginWithPlatform, logs in with the returned token, and syncUserProfile fills
 * empty profile fields, saves them and then finishes. The inProgress flag, changed through
 * setInProgress, blocks repeated form submissions while a request is pending.
 */
package me.drakeet.seashell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SaveCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import m.framework.utils.Utils;

import me.drakeet.seashell.R;
import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.events.BusProvider;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.ToastUtils;

/**
 * A login screen that offers login via mobile phone/password or a third-party platform.
 */
public class LoginActivity extends BaseActivity implements StaticObjectInterface {

    /**
     * Bound by the generated injector during onCreate, so both fields are null before
     * ButterKnife.inject runs.
     */
    EditText mMobilePhoneView;
    EditText mPasswordView;
    /**
     * Created in onCreate before any login can start; it holds the stored phone number, the
     * nickname and the avatar.
     */
    MySharedPreferences preferences;
    /**
     * Overwritten from preferences in onCreate, from the form in attemptLogin and from a returned
     * intent in onActivityResult.
     */
    private String mobilePhone;
    private String password;
    /**
     * True while a login request is pending; attemptLogin returns early while it is set.
     */
    private boolean inProgress = false;

    /**
     * 使用第三方平台（如新浪微博、QQ空间）授权登录
     */
    private void loginWithPlatform(final Platform platform) {
        // Reuse the existing authorization only when the platform already holds a valid one with
        // its user id and a session user exists; otherwise run the full platform authorization below.
        if (platform.isValid() && AVUser.getCurrentUser() != null && !Utils.a(platform.getDb().getUserId())) {
            // Read again from the platform store, so it is the same id the condition above just
            // checked.
            String userId = platform.getDb().getUserId();
            if (!Utils.a(userId)) {
                // 此种情况说明之前已经使用了互联网授权的方式进行登录或者之前登录之后未退出(权限并未失效)。我们直接进行绑定该第三方账号
                // access_token, expires_in, third_party_name, third_party_id
                AVUser.AVThirdPartyUserAuth userAuth
                        = new AVUser.AVThirdPartyUserAuth(platform.getDb().getToken(),
                        String.valueOf(platform.getDb().getExpiresTime()), "weibo", platform.getDb().getUserId());
                // Links the platform credentials to the current session user; a failure is only
                // logged, and the login below runs without waiting for this call.
                AVUser.associateWithAuthData(AVUser.getCurrentUser(), userAuth, new SaveCallback() {
                    @Override
                    public void done(AVException e) {
                        if (e != null) {
                            Log.e("绑定失败-->", e.getMessage());
                        }
                    }
                });
                // Logs in with the same auth data; success goes on to syncUserProfile, failure
                // shows the exception message.
                AVUser.loginWithAuthData(userAuth, new LogInCallback<AVUser>() {
                    @Override
                    public void done(AVUser user, AVException e) {
                        if (e == null) {
                            syncUserProfile(user, platform);
                        } else {
                            e.printStackTrace();
                            ToastUtils.showShort("登录失败:" + e.getMessage());
                        }
                    }
                });
                // Returning here skips the showUser call at the end, so no second authorization is
                // started for an already valid platform.
                return;
            }

        } else {

            // Shown before authorizing; each listener outcome that does not reach syncUserProfile
            // clears it again, and syncUserProfile clears it when its save finishes.
            setInProgress(true);
            // The listener has to be in place before showUser at the end starts authorization,
            // since the outcome arrives only through it.
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform authorizedPlatform, int i, HashMap<String, Object> hashMap) {
                    // Logs in with the token, expiry time and user id the platform just
                    // authorized; the expiry is passed as its decimal string.
                    AVUser.loginWithAuthData(new AVUser.AVThirdPartyUserAuth(authorizedPlatform.getDb().getToken(),
                            String.valueOf(authorizedPlatform.getDb().getExpiresTime()), "weibo", authorizedPlatform.getDb().getUserId()), new LogInCallback<AVUser>() {
                        @Override
                        public void done(AVUser user, AVException e) {
                            if (e == null) {
                                syncUserProfile(user, platform);
                            } else {
                                e.printStackTrace();
                                setInProgress(false);
                            }
                        }
                    });
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // String.valueOf turns a null message into the text "null" before it is
                    // logged.
                    Log.e("onError-->", String.valueOf(throwable.getMessage()));
                    setInProgress(false);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    setInProgress(false);
                }
            });

        }
        platform.SSOSetting(true);
        // Starts the platform request whose result arrives in the listener set above.
        platform.showUser(null);
    }

    /**
     * Reads nickname and avatar from the user record, writes both to preferences and puts them in
     * the result intent; callers call finish() right after it.
     */
    private void finishWithUser(final AVUser user) {
        String nickname = (String) user.get("nickname");
        String avatar = (String) user.get("avatar");
        ToastUtils.showShort(nickname + " 登录成功~");

        preferences.putString("nickname", nickname);
        Intent data = new Intent();
        data.putExtra("nickname", nickname);
        preferences.putString("avatar", avatar);
        // The avatar extra is added only when the Utils.a check on it does not hold, while the
        // preference above is written either way.
        if (!Utils.a(avatar)) {
            data.putExtra("avatar", avatar);
        }
        // Result code 1001 and this intent are what the starting activity receives once finish()
        // is called.
        setResult(1001, data);
    }

    /**
     * Copies the platform name and icon into the record only where the Utils.a check holds for the
     * record's own nickname or avatar, so existing values are kept. For example, a record that
     * already has an avatar keeps it, and that stored URL, not the platform icon, is written to
     * preferences after the save.
     */
    private void syncUserProfile(final AVUser user, final Platform platform) {

        String nickname = platform.getDb().getUserName();
        String userIcon = platform.getDb().getUserIcon();
        String gender = platform.getDb().getUserGender();

        String avatarUrl = userIcon;
        if (Utils.a((String) user.get("nickname"))) {
            user.put("nickname", nickname);
        }
        if (Utils.a((String) user.get("avatar"))) {
            user.put("avatar", userIcon);
        } else {
            avatarUrl = (String) user.get("avatar");
        }
        // Any gender other than "m", including null, is stored as 女.
        if("m".equals(gender)){
            user.put("sex", "男");
        }else{
            user.put("sex", "女");
        }
        // Copied into a final local so the anonymous save callback can read it.
        final String finalAvatarUrl = avatarUrl;
        user.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // Both branches clear the progress state, so a new login can start after either
                // outcome.
                if (e != null) {
                    ToastUtils.showLong("出错：" + e.getMessage());
                    // A failed save logs the session out so no user stays signed in with an
                    // unsynced profile, and the login can be tried again.
                    AVUser.logOut();
                    setInProgress(false);
                } else {
                    preferences.putString("avatar", finalAvatarUrl);
                    finishWithUser(user);
                    finish();
                    setInProgress(false);
                }
            }
        });
    }

    /**
     * Keeps the flag and the visible progress state changing together; every path that starts a
     * request goes through here.
     */
    private void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        if (inProgress) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    final void loginWithQZone() {
        // Initializes the SDK with this context before the platform is fetched; both platform
        // entries do this on every click.
        ShareSDK.initSDK(this);
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        loginWithPlatform(qzone);
    }

    final void loginWithSinaWeibo() {
        ShareSDK.initSDK(this);
        // Builds the platform object directly from this context instead of looking it up by name
        // as loginWithQZone does.
        Platform weibo = new SinaWeibo(this);
        loginWithPlatform(weibo);
    }

    private void loginWithPhone() {
        closeIME(mPasswordView);
        setInProgress(true);
        // Reads the phone and password straight from the layout rather than from the snapshot
        // fields taken in attemptLogin.
        AVUser.logInInBackground(
                ((EditText) findViewById(R.id.edittext_mobile_phone)).getText().toString(),
                ((EditText) findViewById(R.id.edittext_password)).getText().toString(),
                new LogInCallback() {
                    public void done(AVUser user, AVException e) {
                        // A non-null user means success and finishes with the result; otherwise
                        // progress is cleared so attemptLogin accepts a new try.
                        if (user != null) {
                            finishWithUser(user);
                            finish();
                        } else {
                            setInProgress(false);
                            ToastUtils.showShort("登录失败:"+e.getMessage());
                        }
                    }
                });

    }

    /**
     * Attempts to sign in with the mobile phone and password from the login form.
     * If there are form errors (invalid mobile phone, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {
        // Ignores both the button and the editor action while a request runs.
        if (inProgress) {
            return;
        }

        // Reset errors.
        mMobilePhoneView.setError(null);
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        mobilePhone = mMobilePhoneView.getText().toString();
        password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_field_required));
            focusView = mPasswordView;
            cancel = true;
        } else if (password.length() < 6) {
            // Example: "12345" has length 5 and is rejected, while any six characters pass.
            mPasswordView.setError(getString(R.string.error_short_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a valid mobile phone number.
        if (TextUtils.isEmpty(mobilePhone)) {
            mMobilePhoneView.setError(getString(R.string.error_field_required));
            // The phone checks run after the password checks, so when both fields fail, the phone
            // field gets the focus.
            focusView = mMobilePhoneView;
            cancel = true;
        } else if (mobilePhone.length() != 11) {
            // Only the length is checked: exactly 11 characters pass, so 10 or 12 are rejected,
            // and the characters themselves are not checked as digits.
            mMobilePhoneView.setError(getString(R.string.error_not_mobile_phone));
            focusView = mMobilePhoneView;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because every branch that sets cancel
        // also sets it.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            loginWithPhone();
        }
    }

    @Override protected boolean canGoBack() {
        return true;
    }

    /**
     * The reset-password and register screens both start with request code 1000; their returned
     * phone number refills the form and focus moves to the password. When a screen returns no
     * intent, nothing changes.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            mobilePhone = data.getStringExtra("extra.activity.mobile_phone");
            mMobilePhoneView.setText(mobilePhone);
            mPasswordView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the injector can find the two fields in the inflated
        // layout.
        ButterKnife.inject(this);
        preferences = new MySharedPreferences(this);
        // Pre-fills the phone field from the stored number when one was saved.
        mobilePhone = preferences.getString("user_mobile_phone");
        if (!TextUtils.isEmpty(mobilePhone)) {
            mMobilePhoneView.setText(mobilePhone);
        }
        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Submits on the custom login action id or on IME_NULL, which a hardware enter key
                // sends; other actions fall through to the default handling.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.button_signin).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                attemptLogin();
            }
        });

        findViewById(R.id.button_action_to_forget_password).setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                        // Request code 1000 routes the result to the phone-refill branch of
                        // onActivityResult.
                        startActivityForResult(intent, 1000);
                    }
                });

        findViewById(R.id.button_action_to_register).setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        startActivityForResult(intent, 1000);
                    }
                });

        findViewById(R.id.button_signin_sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWithSinaWeibo();
            }
        });

        findViewById(R.id.button_signin_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWithQZone();
            }
        });
    }

    /**
     * Returns true so that the menu filled by the superclass is shown; no items are added here.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override protected void onPause() {
        super.onPause();
        // Undoes the registrations from onResume, so the bus registration and analytics page
        // tracking stay paired across pause and resume.
        BusProvider.getInstance().unregister(this);
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // Registered again on every resume and removed in onPause, so the activity gets bus events
        // only while it is in the foreground.
        BusProvider.getInstance().register(this);
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }

}
