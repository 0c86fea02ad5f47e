/*
 * Checks a phone number by SMS for subclasses: sendSMSCode asks the cloud service to send a code,
 * and verifySMSCode checks the code the user typed. Both make the blocking cloud call inside an
 * AsyncTask started through TaskUtils, then report back in onPostExecute on the main thread. A
 * subclass decides through requiresSmsVerification whether the check happens at all.
 */
package me.drakeet.seashell.ui;

import android.os.AsyncTask;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVOSCloud;

import me.drakeet.seashell.api.PhoneVerifyCallback;
import me.drakeet.seashell.utils.TaskUtils;

/**
 * A screen that checks a phone number with an SMS code from the cloud's SMS gateway.
 */
public abstract class SmsBaseActivity extends BaseActivity {

    /** Whether the code must be checked; a screen that needs none is verified at once. */
    protected abstract boolean requiresSmsVerification();

    /**
     * The caller gets no result from this. Only a failure shows a message, with the exception text
     * appended, and success is silent.
     */
    protected void sendSMSCode(final String phone) {
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, AVException>() {
            @Override
            protected AVException doInBackground(Object... params) {
                try {
                    AVOSCloud.requestSMSCode(phone);
                    return null;
                } catch (AVException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(AVException e) {
                if (e != null) {
                    showMessage("验证码发送失败：" + e.getMessage());
                }
            }
        });
    }

    /** Answers callback.onPhoneVerified on the main thread. */
    protected void verifySMSCode(final String code, final String phone, final PhoneVerifyCallback callback) {
        if (!requiresSmsVerification()) {
            callback.onPhoneVerified(true);
            return;
        }
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Boolean>() {
            @Override
            protected Boolean doInBackground(Object... params) {
                try {
                    AVOSCloud.verifySMSCode(code, phone);
                    return true;
                } catch (AVException e) {
                    // Any AVException counts as an unverified number, and the exception itself is
                    // dropped.
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean verified) {
                callback.onPhoneVerified(verified);
            }
        });
    }
}
