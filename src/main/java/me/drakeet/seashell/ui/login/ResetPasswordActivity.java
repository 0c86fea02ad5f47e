package me.drakeet.seashell.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.seashell.R;
import me.drakeet.seashell.ui.SmsBaseActivity;
import me.drakeet.seashell.utils.MySharedPreferences;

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
    private boolean loading = false;
    String mobilePhoneNumber;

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
        mCountDownTimer = new ResetPasswordActivity$3(this, 1000 * 60, 1000, button);
        mCountDownTimer.start();

        AVQuery<AVObject> query = AVQuery.getQuery("_User");
        query.whereEqualTo("username", mobilePhoneNumber);
        query.findInBackground(new ResetPasswordActivity$4(this));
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
        ButterKnife.inject(this);
        prefs = new MySharedPreferences(this);

        mPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        mResetPwButton.setOnClickListener(new ResetPasswordActivity$1(this));
        mResendCodeButton.setOnClickListener(new ResetPasswordActivity$2(this));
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
            setLoading(true);
            // The number checked above is the one verified and reset.
            mobilePhoneNumber = phoneInput;
            verifySMSCode(smsCode, mobilePhoneNumber, new ResetPasswordActivity$5(this));
        }
    }

    final boolean resetPassword()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userName", mobilePhoneNumber);
        map.put("password", rePassword);
        AVCloud.callFunctionInBackground("resetPassword", map, new ResetPasswordActivity$6(this));
        return true;
    }

    void sendSmsCode()
    {
        sendSMSCode(mobilePhoneNumber);
    }

}
