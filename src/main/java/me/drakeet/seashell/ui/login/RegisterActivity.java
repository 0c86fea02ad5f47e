package me.drakeet.seashell.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.umeng.analytics.MobclickAgent;

import me.drakeet.seashell.R;
import me.drakeet.seashell.ui.SmsBaseActivity;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.TaskUtils;

public class RegisterActivity extends SmsBaseActivity
{
    EditText mMobilePhoneView;
    EditText mSMSCodeView;
    EditText mNicknameView;
    EditText mPasswordView;
    EditText mRePasswordView;
    CheckBox mAgreeCheckBox;
    Button mResendCodeButton;
    Button mRegisterButton;
    RadioGroup mRadioGroup;
    AVUser mUser;
    MySharedPreferences prefs;
    CountDownTimer mCountDownTimer;
    /**
     * 用户手机号等信息
     */
    private String phoneInput, password, rePassword, nickname, smsCode;
    private boolean loading = false;
    String mobilePhoneNumber;
    boolean registered;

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
        mCountDownTimer = new RegisterActivity$4(this, 1000 * 60, 1000, button);
        mCountDownTimer.start();
        AVQuery<AVObject> query = AVQuery.getQuery("_User");
        query.whereEqualTo("username", mobilePhoneNumber);
        query.findInBackground(new RegisterActivity$5(this));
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

    private void addNicknameFilter()
    {
        RegisterActivity$3 tw = new RegisterActivity$3(this);
        mNicknameView.addTextChangedListener(tw);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        prefs = new MySharedPreferences(this);
        mUser = new AVUser();
        mPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        mRegisterButton.setOnClickListener(new RegisterActivity$1(this));
        mResendCodeButton.setOnClickListener(new RegisterActivity$2(this));
        this.addNicknameFilter();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        return true;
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
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected boolean requiresSmsVerification()
    {
        return true;
    }

    public void onReadRegisterNote(View view)
    {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://register-note.example/seashell_register_note.html"));
        startActivity(i);
    }

    public void submitRegistration()
    {
        if (loading)
            return;

        // Reset errors
        mMobilePhoneView.setError(null);
        mPasswordView.setError(null);
        mNicknameView.setError(null);
        mRePasswordView.setError(null);
        mSMSCodeView.setError(null);

        // Store values at the time of the registration attempt.
        phoneInput = mMobilePhoneView.getText().toString();
        password = mPasswordView.getText().toString();
        rePassword = mRePasswordView.getText().toString();
        nickname = mNicknameView.getText().toString();
        smsCode = mSMSCodeView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // mAgree Checkbox
        if (!mAgreeCheckBox.isChecked())
        {
            mAgreeCheckBox.setError("需要勾选同意此选项");
            focusView = mAgreeCheckBox;
            cancel = true;
        }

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

        if (TextUtils.isEmpty(nickname))
        {
            mNicknameView.setError(getString(R.string.error_field_required));
            focusView = mNicknameView;
            cancel = true;
        }
        if (cancel)
        {
            // There was an error; don't attempt registration and focus the
            // form field with an error.
            focusView.requestFocus();
        } else
        {
            // The number checked above is the one verified and signed up.
            mobilePhoneNumber = phoneInput;
            // 查询是否存在该昵称，如果不存在，继续下一步
            AVQuery<AVObject> query = new AVQuery<AVObject>("_User");
            query.whereEqualTo("nickname", nickname);
            query.findInBackground(new RegisterActivity$6(this));
        }
    }

    final void verifySmsCode()
    {
        setLoading(true);
        verifySMSCode(smsCode, mobilePhoneNumber, new RegisterActivity$7(this));
    }

    final boolean signUpUser()
    {
        mUser.setUsername(mobilePhoneNumber);
        mUser.setPassword(password);
        mUser.setMobilePhoneNumber(mobilePhoneNumber);
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.radioMale)
            mUser.put("sex", "男");
        else
            mUser.put("sex", "女");
        mUser.put("phoneVerified", true);
        mUser.put("nickname", nickname);
        TaskUtils.executeAsyncTask(new RegisterActivity$8(this));
        return true;
    }

    void sendSmsCode()
    {
        sendSMSCode(mobilePhoneNumber);
    }

}
