/*
 * Login screen offering phone-and-password login and third-party platform login through ShareSDK,
 * both backed by AVOS Cloud users. The phone path runs attemptLogin, which validates the input,
 * then loginWithMobile, then finishWithUser. The platform path runs loginWithPlatform, which
 * authorizes or reuses stored authorization and logs in with auth data, then
 * bindThirdPartyAccount, which fills in profile fields and saves before finishing. setLoading
 * keeps the loggingIn flag and the progress display in step, and attemptLogin reads that flag. A
 * successful login stores the nickname and avatar in preferences and returns them with result code
 * 1001.
 */
package me.drakeet.seashell.ui.login;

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
import com.avos.avoscloud.AVUser.AVThirdPartyUserAuth;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SaveCallback;
import com.umeng.analytics.MobclickAgent;

import me.drakeet.seashell.R;
import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.ui.BaseActivity;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.utils.Utils;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements StaticObjectInterface {


	/**
	 * Package-private so the generated injector can assign the views.
	 */
	EditText            mobilePhoneView;
	EditText            passwordView;
	MySharedPreferences preferences;
	private String  mobilePhone;
	private String  password;
	/**
	 * Written only through setLoading.
	 */
	private boolean loggingIn = false;


	@Override
	protected boolean canBack() {
		return true;
	}


	/**
	 * Logs in through the given third-party platform.
	 */
	private void loginWithPlatform(final Platform platform) {
		// If the platform has no valid authorization, no user is logged in or no platform user id
		// is stored, this authorizes through the listener and showUser below. Otherwise it links
		// and logs in directly and returns.
		if (!platform.isValid() || AVUser.getCurrentUser() == null || Utils.isEmpty(platform.getDb().getUserId())) {
			// Progress is shown before authorization. The error and cancel callbacks hide it, and
			// after a successful login bindThirdPartyAccount hides it once the save completes.
			setLoading(true);
			platform.setPlatformActionListener(new PlatformActionListener() {

				@Override
				public void onError(Platform failedPlatform, int action, Throwable t) {
					Log.e("onError-->", String.valueOf(t.getMessage()));
					setLoading(false);
				}


				@Override
				public void onComplete(Platform authorizedPlatform, int action, HashMap<String, Object> result) {
					// The auth data holds the platform token, the expiry time as a string, the
					// provider string "weibo" and the platform user id.
					AVThirdPartyUserAuth auth = new AVThirdPartyUserAuth(authorizedPlatform.getDb().getToken(),
							String.valueOf(authorizedPlatform.getDb().getExpiresTime()), "weibo", authorizedPlatform.getDb().getUserId());

					AVUser.loginWithAuthData(auth, new LogInCallback<AVUser>() {
						@Override
						public void done(AVUser avUser, AVException e) {
							if (e == null) {
								// login successful!
								bindThirdPartyAccount(avUser, platform);
							} else {
								e.printStackTrace();
								setLoading(false);
							}
						}
					});
				}


				@Override
				public void onCancel(Platform canceledPlatform, int action) {
					setLoading(false);
				}
			});
		} else if (!Utils.isEmpty(platform.getDb().getUserId())) {
			// Reached when the platform is valid, a user is logged in and a platform user id is
			// stored. Linking and login are separate asynchronous calls, so a linking failure is
			// only logged and does not stop the login.
			AVThirdPartyUserAuth auth = new AVThirdPartyUserAuth(platform.getDb().getToken(),
					String.valueOf(platform.getDb().getExpiresTime()), "weibo", platform.getDb().getUserId());
			AVUser.associateWithAuthData(AVUser.getCurrentUser(), auth, new SaveCallback() {
				@Override
				public void done(AVException e) {
					if (e != null) {
						Log.e("绑定失败-->", e.getMessage());
					}
				}
			});
			AVUser.loginWithAuthData(auth, new LogInCallback<AVUser>() {
				@Override
				public void done(AVUser avUser, AVException e) {
					if (e == null) {
						// login successful!
						bindThirdPartyAccount(avUser, platform);
					} else {
						e.printStackTrace();
						ToastUtils.showShort("登录失败:" + e.getMessage());
					}
				}
			});
			return;
		}
		platform.SSOSetting(true);
		// Requests the authorized platform user; the outcome arrives in the listener's onComplete,
		// onError or onCancel set above.
		platform.showUser(null);
	}


	/**
	 * Sets the result but does not finish; each caller calls finish() itself. The nickname is
	 * stored and returned even when null, but the avatar is added to the intent only when not
	 * empty.
	 */
	private void finishWithUser(AVUser currentUser) {
		String nickName = (String) currentUser.get("nickname");
		String avatar = (String) currentUser.get("avatar");
		ToastUtils.showShort(nickName + " 登录成功~");
		preferences.putString("nickname", nickName);
		Intent returnIntent = new Intent();
		returnIntent.putExtra("nickname", nickName);
		preferences.putString("avatar", avatar);
		if (!Utils.isEmpty(avatar)) {
			returnIntent.putExtra("avatar", avatar);
		}

		setResult(1001, returnIntent);
	}


	/**
	 * Nickname and avatar from the platform fill only empty fields, so existing server values win.
	 * Any gender other than "m", none included, is stored as the second option.
	 */
	private void bindThirdPartyAccount(final AVUser user, Platform platform) {
		// Profile values reported by the platform; whether each is used depends on what the server
		// user already holds.
		String nickname = platform.getDb().getUserName();
		String avatarUrl = platform.getDb().getUserIcon();
		String gender = platform.getDb().getUserGender();

		if (Utils.isEmpty((String) user.get("nickname"))) {//nickname 为空
			user.put("nickname", nickname);
		}

		if (Utils.isEmpty((String) user.get("avatar"))) {//avatar 为空
			user.put("avatar", avatarUrl);
		} else {
			avatarUrl = (String) user.get("avatar");
		}

		if ("m".equals(gender)) {
			user.put("sex", "男");
		} else {
			user.put("sex", "女");
		}

		// Copied into a final local so the callback can use it; it holds the server avatar when
		// one existed, otherwise the platform's.
		final String finalAvatarUrl = avatarUrl;
		// On a failed save the session is logged out and the login can be tried again. On success
		// the avatar is cached and the activity finishes with a result.
		user.saveInBackground(new SaveCallback() {
			@Override
			public void done(AVException e) {
				if (e != null) {
					ToastUtils.showLong("出错：" + e.getMessage());
					AVUser.logOut();
					setLoading(false);
				} else {
					preferences.putString("avatar", finalAvatarUrl);
					finishWithUser(user);
					finish();
					setLoading(false);
				}
			}
		});

	}


	/**
	 * Only writer of loggingIn, so the flag always matches whether progress is showing.
	 */
	private void setLoading(boolean isOn) {
		loggingIn = isOn;
		if (isOn) {
			showProgress();
		} else {
			hideProgress();
		}
	}


	final void loginWithQZone() {
		// The SDK is initialized before each platform lookup.
		ShareSDK.initSDK(this);
		loginWithPlatform(ShareSDK.getPlatform((QZone.NAME)));
	}


	final void loginWithSinaWeibo() {
		ShareSDK.initSDK(this);
		loginWithPlatform(new SinaWeibo(this));
	}


	private void loginWithMobile() {
		closeIME(passwordView);
		setLoading(true);
		// The credentials are the mobilePhone and password fields set in attemptLogin.
		AVUser.logInInBackground(mobilePhone, password,
				new LogInCallback() {
					public void done(AVUser user, AVException e) {
						// Success is judged by a non-null user; on failure the exception supplies
						// the message.
						if (user != null) {
							finishWithUser(user);
							finish();
						} else {
							setLoading(false);
							ToastUtils.showShort("登录失败:" + e.getMessage());
						}
					}
				});
	}


	public void attemptLogin() {

		// Ignores repeat submits while a login is running.
		if (loggingIn) {
			return;
		}

		// Reset errors.
		mobilePhoneView.setError(null);
		passwordView.setError(null);

		// Store values at the time of the login attempt.
		mobilePhone = mobilePhoneView.getText().toString();
		password = passwordView.getText().toString();

		boolean cancel = false;
		View focusView = null;

		// Check for a valid password.
		if (TextUtils.isEmpty(password)) {
			passwordView.setError(getString(R.string.error_field_required));
			focusView = passwordView;
			cancel = true;
		} else if (password.length() < 6) {
			passwordView.setError(getString(R.string.error_invalid_password));
			focusView = passwordView;
			cancel = true;
		}

		// Check for a valid mobile phone number.
		if (TextUtils.isEmpty(mobilePhone)) {
			mobilePhoneView.setError(getString(R.string.error_field_required));
			focusView = mobilePhoneView;
			cancel = true;
		} else if (mobilePhone.length() != 11) {
			mobilePhoneView.setError(getString(R.string.error_invalid_mobile_phone));
			focusView = mobilePhoneView;
			cancel = true;
		}

		if (cancel) {
			// There was an error; don't attempt login and focus the first
			// form field with an error.
			focusView.requestFocus();
		} else {
			loginWithMobile();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1000 is the request code used to open the reset-password and register screens; their
		// returned phone number prefills the field and focus moves to the password. The result
		// code itself is not checked.
		if (data != null && requestCode == 1000) {
			mobilePhone = data.getStringExtra("extra.activity.mobile_phone");
			mobilePhoneView.setText(mobilePhone);
			passwordView.requestFocus();
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.inject(this);
		preferences = new MySharedPreferences(this);

		// Prefills the phone from the value saved under "user_mobile_phone", when one exists.
		mobilePhone = preferences.getString("user_mobile_phone");
		if (!TextUtils.isEmpty(mobilePhone)) {
			mobilePhoneView.setText(mobilePhone);
		}

		passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
				// Both the IME action with id R.id.login and a plain Enter (IME_NULL) submit the
				// form.
				if (id == R.id.login || id == EditorInfo.IME_NULL) {
					attemptLogin();
					return true;
				}
				return false;
			}
		});

		//注册，忘记密码
		findViewById(R.id.login_forgot_password).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
				startActivityForResult(intent, 1000);
			}
		});

		findViewById(R.id.login_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
				startActivityForResult(intent, 1000);
			}
		});

		findViewById(R.id.login_sign_in_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				attemptLogin();
			}
		});
		findViewById(R.id.login_weibo_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginWithSinaWeibo();
			}
		});

		findViewById(R.id.login_qq_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loginWithQZone();
			}
		});

	}


	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}


	@Override
	protected void onPause() {
		super.onPause();
		// Bus registration and analytics page tracking are paired with onResume, so events are
		// received and time is counted only while the screen is in the foreground.
		LoveBus.getInstance().unregister(this);
		MobclickAgent.onPageEnd("LoginActivity"); 
		MobclickAgent.onPause(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		LoveBus.getInstance().register(this);
		MobclickAgent.onPageStart("LoginActivity");
		MobclickAgent.onResume(this);
	}
}
