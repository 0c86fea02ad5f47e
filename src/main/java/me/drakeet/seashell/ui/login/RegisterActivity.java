/*
 * Drives phone-number registration: the user asks for an SMS code and fills the form, and the
 * screen checks the input, checks the nickname with the backend, verifies the code and signs the
 * user up. Tapping the code button runs startSmsCountdown, which validates the number, locks the
 * button for a minute and sends a code through PhoneQueryCallback only if no user has that number
 * as username. Tapping register runs submitRegistration, then NicknameQueryCallback,
 * verifySmsCode, SmsVerifyCallback, signUpUser and SignUpTask in that order, with each step
 * starting the next from its callback. The steps share the activity's fields: the captured inputs,
 * mobilePhoneNumber, mUser, loading and registered.
 */
package me.drakeet.seashell.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.umeng.analytics.MobclickAgent;

import me.drakeet.seashell.R;
import me.drakeet.seashell.api.PhoneVerifyCallback;
import me.drakeet.seashell.ui.SmsBaseActivity;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.StringUtils;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.ToastUtils;

import java.util.List;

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
    /**
     * Built once in onCreate and filled by signUpUser just before SignUpTask calls signUp on this
     * same object.
     */
    AVUser mUser;
    MySharedPreferences prefs;
    /**
     * Held so onDestroy can cancel it; replaced on every accepted tap of the code button.
     */
    CountDownTimer mCountDownTimer;
    /**
     * 用户手机号等信息
     */
    private String phoneInput, password, rePassword, nickname, smsCode;
    /**
     * Changed only through setLoading. It is true from SMS verification until the verify or
     * sign-up outcome arrives, and while it is true submitRegistration ignores taps.
     */
    private boolean loading = false;
    /**
     * The number the SMS code is sent to, verified and signed up with. startSmsCountdown writes it
     * before its query, and sendSmsCode reads it when that query answers. submitRegistration
     * overwrites it with the form value before verification.
     */
    String mobilePhoneNumber;
    /**
     * Written by SignUpTask in the background and read in onPostExecute, which AsyncTask runs
     * after doInBackground returns, so the read sees the sign-up outcome.
     */
    boolean registered;

    /**
     * Only an empty entry or one that is not 11 characters long is rejected, e.g. the 10
     * characters 1380013800; the characters are not checked to be digits. The 60 000 ms timer with
     * 1 000 ms ticks starts before the backend answers, so the button stays locked for the whole
     * minute even when the lookup then rejects the number or fails.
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
        // Looks the number up as a username in the user table; PhoneQueryCallback sends the code
        // only when no user matches.
        AVQuery<AVObject> query = AVQuery.getQuery("_User");
        query.whereEqualTo("username", mobilePhoneNumber);
        query.findInBackground(new PhoneQueryCallback(this));
    }

    /**
     * Keeps the flag and the progress display in step. Every path that calls setLoading(true) must
     * reach setLoading(false), or further submissions stay blocked.
     */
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

    /**
     * Runs NicknameWatcher after every edit of the nickname field, so flagged characters are
     * stripped as they are typed or pasted.
     */
    private void addNicknameFilter()
    {
        mNicknameView.addTextChangedListener(new NicknameWatcher(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because the views are looked up in the layout just set, and
        // the lines below use the injected fields.
        ButterKnife.inject(this);
        prefs = new MySharedPreferences(this);
        mUser = new AVUser();
        mPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        mRegisterButton.setOnClickListener(new RegisterClickListener(this));
        mResendCodeButton.setOnClickListener(new ResendCodeClickListener(this));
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
        // Uses the same page name as onPause, so the analytics start and end events pair up.
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected boolean requiresSmsVerification()
    {
        return true;
    }

    /**
     * Opens the note page in whichever app handles ACTION_VIEW for the link; if no app does,
     * startActivity throws ActivityNotFoundException.
     */
    public void onReadRegisterNote(View view)
    {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://register-note.example/seashell_register_note.html"));
        startActivity(i);
    }

    /**
     * Checks every field before any network call and marks each failing field. Focus goes to the
     * last failing field in check order: agree box, SMS code, password, repeat, phone, nickname.
     * For example, with a 5-character password and an empty nickname, both get errors but the
     * nickname field takes focus. The loading guard becomes true only once verifySmsCode runs, not
     * during the nickname lookup.
     */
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
        // Stays null only while cancel stays false, since every failing check sets both, so the
        // requestFocus below never sees null.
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
            // Nicknames must be unique among users: NicknameQueryCallback goes on to SMS
            // verification only when no user has this exact nickname.
            query.whereEqualTo("nickname", nickname);
            query.findInBackground(new NicknameQueryCallback(this));
        }
    }

    /**
     * Shows progress and blocks resubmission, then hands the captured code and number to
     * verifySMSCode with SmsVerifyCallback, which decides whether sign-up runs.
     */
    final void verifySmsCode()
    {
        setLoading(true);
        verifySMSCode(smsCode, mobilePhoneNumber, new SmsVerifyCallback(this));
    }

    /**
     * Fills mUser with the number as both username and phone, plus the captured password and
     * nickname, a sex value and phoneVerified true, then starts SignUpTask to send it. It always
     * returns true. In this code it is called only from SmsVerifyCallback after a successful
     * verification.
     */
    final boolean signUpUser()
    {
        mUser.setUsername(mobilePhoneNumber);
        mUser.setPassword(password);
        mUser.setMobilePhoneNumber(mobilePhoneNumber);
        // The second value is stored whenever radioMale is not the checked button, including when
        // nothing is checked and the id is -1.
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.radioMale)
            mUser.put("sex", "男");
        else
            mUser.put("sex", "女");
        mUser.put("phoneVerified", true);
        mUser.put("nickname", nickname);
        TaskUtils.executeAsyncTask(new SignUpTask(this));
        return true;
    }

    /**
     * Sends to the stored mobilePhoneNumber, so that field must already be set; PhoneQueryCallback
     * calls this after startSmsCountdown has set it.
     */
    void sendSmsCode()
    {
        sendSMSCode(mobilePhoneNumber);
    }


    static class RegisterClickListener implements View.OnClickListener
    {
        final RegisterActivity activity;

        RegisterClickListener(RegisterActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View view)
        {
            activity.submitRegistration();
        }
    }

    static class ResendCodeClickListener implements View.OnClickListener
    {
        final RegisterActivity activity;

        ResendCodeClickListener(RegisterActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View view)
        {
            // Only this exact text starts a countdown. During a countdown, onTick has replaced the
            // text with a seconds count and disabled the button, so a second countdown cannot
            // start on top of the first.
            if (activity.mResendCodeButton.getText().toString().equals("获取验证码"))
                activity.startSmsCountdown(activity.mResendCodeButton);
            else
                Log.i("", "目前不能点击");
        }
    }

    static class NicknameWatcher
        implements TextWatcher
    {
        final RegisterActivity activity;

        NicknameWatcher(RegisterActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            String text = editable.toString();
            // The first mark is removed wherever it stands; the removal calls this again for the next.
            for (int i = 0, next; i < text.length(); i = next) {
                // Steps by code point, so a surrogate pair at index 3 is tested whole as
                // substring(3, 5) and is never split.
                next = text.offsetByCodePoints(i, 1);
                if (StringUtils.containsPunctuation(text.substring(i, next))) {
                    editable.delete(i, next);
                    // Shown once per removed character, since each nested call removes one
                    // character and shows one toast.
                    ToastUtils.showToast("\u62B1\u6B49\uFF0C\u6635\u79F0\u4E0D\u5141\u8BB8\u8F93\u5165\u7279\u6B8A\u5B57\u7B26");
                    return;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }
    }

    /**
     * Shows the seconds left on the button and keeps it disabled on every tick, then enables it
     * again on finish.
     */
    static class SmsCountDownTimer extends CountDownTimer
    {
        final RegisterActivity activity;
        final Button button;

        SmsCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval, Button button)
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
            // Integer division floors: 59 400 ms left shows 59, and 999 ms shows 0.
            button.setText(millisUntilFinished / 1000L + "s\u540E\u53EF\u91CD\u65B0\u83B7\u53D6");
            button.setEnabled(false);
        }
    }

    /**
     * The code is sent only when the query succeeds with no matching user. An existing user marks
     * the phone field, and a failed query only shows a toast; the countdown runs on in both cases.
     */
    static class PhoneQueryCallback extends FindCallback<AVObject>
    {
        final RegisterActivity activity;

        PhoneQueryCallback(RegisterActivity activity)
        {
            super();
            this.activity = activity;
        }

        @Override
        public void done(List<AVObject> list, AVException e)
        {
            if (e == null) {
                // size为查询到的条数
                Log.i("", "\u67E5\u5230\u7684\u7528\u6237\u6570\u6709" + list.size() + "\u4E2A");
                if (list.size() == 0) {
                    activity.sendSmsCode();
                } else {
                    activity.mMobilePhoneView.setError(activity.getString(R.string.error_existed_username_phone));
                    activity.mMobilePhoneView.requestFocus();
                    return;
                }
            } else {
                ToastUtils.showToast("\u67E5\u8BE2\u51FA\u9519");
            }
        }
    }

    /**
     * A null list is treated like an empty one and continues to verification. Any error stops the
     * flow with a message on the nickname field; loading was never set at this stage, so the form
     * can be resubmitted.
     */
    static class NicknameQueryCallback extends FindCallback<AVObject>
    {
        final RegisterActivity activity;

        NicknameQueryCallback(RegisterActivity activity)
        {
            super();
            this.activity = activity;
        }

        @Override
        public void done(List<AVObject> list, AVException e)
        {
            if (e == null) {
                if (list != null) {
                    if (list.size() > 0) {
                        activity.mNicknameView.setError("\u8BE5\u6635\u79F0\u5DF2\u5B58\u5728\uFF0C\u8BF7\u4FEE\u6539\u5E76\u91CD\u8BD5\uFF01");
                        activity.mNicknameView.requestFocus();
                        return;
                    } else {
                        activity.verifySmsCode();
                        return;
                    }
                } else {
                    activity.verifySmsCode();
                    return;
                }
            } else {
                activity.mNicknameView.setError("\u7F51\u7EDC\u5F02\u5E38\u8BF7\u786E\u4FDD\u7F51\u7EDC\u901A\u7545\u5E76\u91CD\u8BD5");
                activity.mNicknameView.requestFocus();
                return;
            }
        }
    }

    static class SmsVerifyCallback implements PhoneVerifyCallback
    {
        final RegisterActivity activity;

        SmsVerifyCallback(RegisterActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onPhoneVerified(boolean verified)
        {
            // On success, registered is cleared before signUpUser so that onPostExecute reads only
            // this attempt's outcome, and loading stays on through sign-up. On failure, loading is
            // turned off so the form can be resubmitted.
            if (verified) {
                activity.registered = false;
                activity.signUpUser();
            } else {
                activity.setLoading(false);
                activity.mSMSCodeView.setError(activity.getString(R.string.error_sms_code_required));
                activity.mSMSCodeView.requestFocus();
            }
        }
    }

    /**
     * Runs the blocking signUp off the main thread and hands back null on success or the exception
     * message on failure.
     */
    static class SignUpTask extends AsyncTask<Object, Object, Object>
    {
        final RegisterActivity activity;

        SignUpTask(RegisterActivity activity)
        {
            super();
            this.activity = activity;
        }

        @Override
        protected Object doInBackground(Object... params)
        {
            try {
                activity.mUser.signUp();
            }
            catch (AVException e)
            {
                activity.registered = false;
                Log.e("\u6CE8\u518C\u5931\u8D25-->", e.getMessage());
                return e.getMessage();
            }
            activity.registered = true;
            return null;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            activity.setLoading(false);
            if (activity.registered)
            {
                // The intent carries the number back as an extra with result code 1000 for the
                // activity that started this one; finish then closes the screen.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("extra.activity.mobile_phone", activity.mobilePhoneNumber);
                activity.setResult(1000, intent);
                activity.finish();
                ToastUtils.showToast("\u6CE8\u518C\u6210\u529F");
            } else
            {
                if (result != null)
                {
                    String message = (String) result;
                    String reason = message;
                    // One known server message is swapped for a local text after trimming; any
                    // other message is shown as it came.
                    if (message.trim().equals("Mobile phone number has already been taken"))
                        reason = "\u8BE5\u624B\u673A\u53F7\u5DF2\u6CE8\u518C\uFF01";
                    activity.showMessage("\u6CE8\u518C\u5931\u8D25QAQ\uFF0C\u8BF7\u91CD\u65B0\u5C1D\u8BD5\u3002\n\u539F\u56E0\uFF1A" + reason);
                    return;
                }
            }
        }
    }
}
