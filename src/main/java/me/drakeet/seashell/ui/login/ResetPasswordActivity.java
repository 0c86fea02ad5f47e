/*
 * Lets an existing user set a new password after proving the phone with an SMS code. The code
 * button runs startSmsCountdown, which validates the number, locks the button for a minute and
 * sends a code through PhoneQueryCallback only when a user with that number as username exists.
 * The reset button runs submitReset, which validates the form and starts verification.
 * SmsVerifyCallback then calls resetPassword, and ResetPasswordCallback returns the number to the
 * caller and closes the screen. The callbacks read the inputs captured by submitReset and the
 * shared mobilePhoneNumber.
 */
package me.drakeet.seashell.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVCloud;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.FunctionCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.seashell.R;
import me.drakeet.seashell.api.PhoneVerifyCallback;
import me.drakeet.seashell.ui.SmsBaseActivity;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.ToastUtils;

public class ResetPasswordActivity extends SmsBaseActivity
{

    EditText mMobilePhoneView;
    EditText mSMSCodeView;
    EditText mPasswordView;
    EditText mRePasswordView;
    Button mResendCodeButton;
    Button mResetPwButton;
    CountDownTimer mCountDownTimer;
    MySharedPreferences prefs;
    /**
     * 用户手机号等信息
     */
    private String phoneInput, password, rePassword, smsCode;
    /**
     * True from submitReset's verification until SmsVerifyCallback or ResetPasswordCallback turns
     * it off; submitReset ignores taps meanwhile.
     */
    private boolean loading = false;
    String mobilePhoneNumber;

    /**
     * Rejects an empty number or one that is not 11 characters long. The 60 000 ms countdown
     * starts before the lookup answers, so it runs on even when the number turns out to be
     * unknown.
     */
    void startSmsCountdown(Button button)
    {
        mobilePhoneNumber = mMobilePhoneView.getText().toString();
        if (TextUtils.isEmpty(mobilePhoneNumber))
        {
            mMobilePhoneView.setError(getString(R.string.error_field_required));
            mMobilePhoneView.requestFocus();
            return;
        } else if (mobilePhoneNumber.length() != 11)
        {
            mMobilePhoneView.setError(getString(R.string.error_invalid_mobile_phone));
            mMobilePhoneView.requestFocus();
            return;
        }
        mCountDownTimer = new SmsCountDownTimer(this, 1000 * 60, 1000, button);
        mCountDownTimer.start();

        // Unlike registration, the code is sent only when this number already belongs to a user.
        AVQuery<AVObject> query = AVQuery.getQuery("_User");
        query.whereEqualTo("username", mobilePhoneNumber);
        query.findInBackground(new PhoneQueryCallback(this));
    }

    void setLoading(boolean loading)
    {
        this.loading = loading;
        if (loading)
        {
            showProgress();
        } else
        {
            hideProgress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView so the ids resolve in this layout before the lines below use
        // the fields.
        ButterKnife.inject(this);
        prefs = new MySharedPreferences(this);

        mPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        mResetPwButton.setOnClickListener(new ResetClickListener(this));
        mResendCodeButton.setOnClickListener(new ResendCodeClickListener(this));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The countdown would go on updating the button of a closed screen.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("ResetPasswordActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("ResetPasswordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected boolean requiresSmsVerification()
    {
        return true;
    }

    /**
     * Validates before any network call and focuses the last failing field in check order: SMS
     * code, password, repeat, phone. With an empty code and a 10-character phone, both fields are
     * marked and the phone field takes focus.
     */
    public void submitReset()
    {
        if (loading)
            return;
        // Reset errors
        mMobilePhoneView.setError(null);
        mPasswordView.setError(null);
        mRePasswordView.setError(null);
        mSMSCodeView.setError(null);

        // Store values at the time of the reset attempt.
        phoneInput = mMobilePhoneView.getText().toString();
        password = mPasswordView.getText().toString();
        rePassword = mRePasswordView.getText().toString();
        smsCode = mSMSCodeView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid sms_code.
        if (TextUtils.isEmpty(smsCode))
        {
            mSMSCodeView.setError(getString(R.string.error_field_code_required));
            focusView = mSMSCodeView;
            cancel = true;
        }

        // Check for a valid password.
        if (TextUtils.isEmpty(password))
        {
            mPasswordView.setError(getString(R.string.error_field_required));
            focusView = mPasswordView;
            cancel = true;
        } else if (password.length() < 6)
        {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        if (TextUtils.isEmpty(rePassword))
        {
            mRePasswordView.setError(getString(R.string.error_field_required));
            focusView = mRePasswordView;
            cancel = true;
        } else if (!rePassword.equals(password))
        {
            mRePasswordView.setError(getString(R.string.error_no_equals_password));
            focusView = mRePasswordView;
            cancel = true;
        }

        if (TextUtils.isEmpty(phoneInput))
        {
            mMobilePhoneView.setError(getString(R.string.error_field_required));
            focusView = mMobilePhoneView;
            cancel = true;
        } else if (phoneInput.length() != 11)
        {
            mMobilePhoneView.setError(getString(R.string.error_invalid_mobile_phone));
            focusView = mMobilePhoneView;
            cancel = true;
        }
        if (cancel)
        {
            // There was an error; don't attempt the reset and focus the
            // form field with an error.
            focusView.requestFocus();
        } else
        {
            // Set before verification starts, so a second tap is ignored until a callback clears
            // it.
            setLoading(true);
            // The number checked above is the one verified and reset.
            mobilePhoneNumber = phoneInput;
            verifySMSCode(smsCode, mobilePhoneNumber, new SmsVerifyCallback(this));
        }
    }

    /**
     * Sends the number and the new password to the backend function resetPassword in the
     * background. rePassword equals password here, because submitReset proceeds only when they
     * match. Always returns true.
     */
    final boolean resetPassword()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userName", mobilePhoneNumber);
        map.put("password", rePassword);
        AVCloud.callFunctionInBackground("resetPassword", map, new ResetPasswordCallback(this));
        return true;
    }

    void sendSmsCode()
    {
        sendSMSCode(mobilePhoneNumber);
    }


    static class ResetClickListener implements View.OnClickListener
    {
        final ResetPasswordActivity activity;

        ResetClickListener(ResetPasswordActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View view)
        {
            activity.submitReset();
        }
    }

    static class ResendCodeClickListener implements View.OnClickListener
    {
        final ResetPasswordActivity activity;

        ResendCodeClickListener(ResetPasswordActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View view)
        {
            // Only this exact text starts a countdown. During a countdown the text is a seconds
            // count and the button is disabled.
            if (activity.mResendCodeButton.getText().toString().equals("获取验证码"))
                activity.startSmsCountdown(activity.mResendCodeButton);
            else
                Log.i("", "目前不能点击");
        }
    }

    static class SmsCountDownTimer extends CountDownTimer
    {
        final ResetPasswordActivity activity;
        final Button button;

        SmsCountDownTimer(ResetPasswordActivity activity, long millisInFuture, long countDownInterval, Button button)
        {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
            this.button = button;
        }

        @Override
        public void onFinish()
        {
            button.setText("\u83B7\u53D6\u9A8C\u8BC1\u7801");
            button.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Integer division floors, so 59 400 ms left shows 59.
            button.setText(millisUntilFinished / 1000L + "s\u540E\u53EF\u91CD\u65B0\u83B7\u53D6");
            button.setEnabled(false);
        }
    }

    static class PhoneQueryCallback extends FindCallback<AVObject>
    {
        final ResetPasswordActivity activity;

        PhoneQueryCallback(ResetPasswordActivity activity)
        {
            super();
            this.activity = activity;
        }

        @Override
        public void done(List<AVObject> list, AVException e)
        {
            if (e == null) {
                // size为查询到的条数
                if (list.size() > 0) {
                    // The account exists, so the code can go to it. With no matching user the
                    // phone field gets an error, and a failed query only shows a toast; the
                    // countdown keeps running in every case.
                    activity.sendSmsCode();
                } else {
                    activity.mMobilePhoneView.setError(activity.getString(R.string.error_not_exist_username_phone));
                    activity.mMobilePhoneView.requestFocus();
                    return;
                }
            } else {
                ToastUtils.showToast("\u53D1\u9001\u5931\u8D25\u8BF7\u91CD\u8BD5\uFF01");
            }
        }
    }

    static class SmsVerifyCallback implements PhoneVerifyCallback
    {
        final ResetPasswordActivity activity;

        SmsVerifyCallback(ResetPasswordActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onPhoneVerified(boolean verified)
        {
            // On success, loading stays on until ResetPasswordCallback answers; on failure it is
            // cleared so the form can be resubmitted.
            if (verified) {
                activity.resetPassword();
            } else {
                activity.setLoading(false);
                activity.mSMSCodeView.setError(activity.getString(R.string.error_sms_code_required));
                activity.mSMSCodeView.requestFocus();
            }
        }
    }

    static class ResetPasswordCallback extends FunctionCallback
    {
        final ResetPasswordActivity activity;

        ResetPasswordCallback(ResetPasswordActivity activity)
        {
            super();
            this.activity = activity;
        }

        @Override
        public void done(Object result, AVException e)
        {
            // Both branches clear loading. On success, the number goes back as an extra with
            // result code 1000 before the screen closes; on failure, the form stays open for
            // another try.
            if (e == null) {
                activity.setLoading(false);
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("extra.activity.mobile_phone", activity.mobilePhoneNumber);
                activity.setResult(1000, intent);
                activity.finish();
                ToastUtils.showToast("\u5BC6\u7801\u91CD\u7F6E\u6210\u529F");
            } else {
                activity.setLoading(false);
                ToastUtils.showToast("\u5BC6\u7801\u91CD\u7F6E\u5931\u8D25\u8BF7\u91CD\u8BD5");
            }
        }
    }
}
