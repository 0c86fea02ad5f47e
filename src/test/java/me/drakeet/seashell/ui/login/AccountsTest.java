/*
 * Robolectric tests of registration, login and password reset, driven through each screen's own
 * views. requestCode presses the resend-code button and reads the six-digit code from ShadowLog
 * entries under the SmsGateway tag. It counts the entries first, so only a code sent after the
 * press is returned. fillRegistration, register and logIn combine typing and clicks into steps the
 * tests reuse, and loggedOut runs before each test so no earlier user stays signed in.
 */
package me.drakeet.seashell.ui.login;

import static me.drakeet.seashell.Robo.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.avos.avoscloud.AVUser;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Before
    public void loggedOut() {
        AVUser.logOut();
    }

    /** Asks for a code on the screen; gives the code the SMS gateway stand-in logged as sent. */
    static String requestCode(Activity screen, final String phone) {
        // Earlier codes for the same phone stay in the log, so the count before the press marks
        // where the new code will appear; get(before) is the first one logged after the press.
        final int before = codes(phone).size();
        screen.findViewById(R.id.bt_resend_code).performClick();
        await(() -> codes(phone).size() > before);
        return codes(phone).get(before);
    }

    private static List<String> codes(String phone) {
        List<String> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SmsGateway")) {
            // Only messages for this exact phone are matched, for example "SMS to 13912345601:
            // ...". Their last six characters are taken as the code.
            if (item.msg.startsWith("SMS to " + phone + ": ")) {
                codes.add(item.msg.substring(item.msg.length() - 6));
            }
        }
        return codes;
    }

    /**
     * This throws a ClassCastException if the id is not an EditText; setText replaces any text
     * already there.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every field except the SMS code is filled, and the agreement box is left unticked, so
     * callers decide both. The two password fields match.
     */
    static RegisterActivity fillRegistration(String phone, String nickname) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.mobile_phone, phone);
        type(register, R.id.nick_name, nickname);
        type(register, R.id.password, "secret1");
        type(register, R.id.re_password, "secret1");
        return register;
    }

    /** Registers through the screen with the code the gateway sent. */
    static void register(String phone, String nickname) {
        RegisterActivity register = fillRegistration(phone, nickname);
        type(register, R.id.mobile_phone_code, requestCode(register, phone));
        // Without the ticked box, the register button only sets an error on the checkbox, as the
        // second test shows.
        register.mAgreeCheckBox.setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        // Registration completes asynchronously, and the screen finishing is the signal to go on.
        await(register::isFinishing);
        // The test expects result code 1000 with the phone number returned under
        // extra.activity.mobile_phone.
        assertEquals(1000, shadowOf(register).getResultCode());
        assertEquals(phone, shadowOf(register).getResultIntent().getStringExtra("extra.activity.mobile_phone"));
    }

    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mobile_phone, phone);
        type(login, R.id.password, password);
        login.findViewById(R.id.login_sign_in_button).performClick();
        // Robo.idle lets queued login work run. logIn asserts nothing itself, so callers check
        // whether the screen finished or set errors.
        Robo.idle();
        return login;
    }

    @Test
    public void registeredUserLogsInAndAWrongPasswordIsRefused() {
        register("13912345601", "小贝");

        LoginActivity login = logIn("13912345601", "secret1");
        assertTrue(login.isFinishing());
        assertEquals(1001, shadowOf(login).getResultCode());
        assertEquals("小贝", shadowOf(login).getResultIntent().getStringExtra("nickname"));
        // The signed-in user's sex reads "男" even though registration never set it.
        assertEquals("男", AVUser.getCurrentUser().get("sex"));

        AVUser.logOut();
        login = logIn("13912345601", "secret2");
        // A wrong password leaves the screen open, shows a toast starting "登录失败" and signs no user
        // in.
        assertFalse(login.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录失败"));
        assertNull(AVUser.getCurrentUser());
    }

    @Test
    public void registrationRefusesAWrongCodeATakenPhoneAndAnUntickedAgreement() {
        RegisterActivity register = fillRegistration("13912345602", "小壳");
        String code = requestCode(register, "13912345602");
        type(register, R.id.mobile_phone_code, code);
        register.findViewById(R.id.register_button).performClick();
        Robo.idle();
        // With the box unticked, the click sets this error on the checkbox instead of registering.
        assertEquals("需要勾选同意此选项", register.mAgreeCheckBox.getError().toString());

        register.mAgreeCheckBox.setChecked(true);
        // This picks a code that must differ from the real one: "111111" if the real code happens
        // to be "000000", otherwise "000000".
        type(register, R.id.mobile_phone_code, code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.register_button).performClick();
        // The code check finishes asynchronously, so the test waits for the error on the code
        // view.
        await(() -> register.mSMSCodeView.getError() != null);
        assertEquals(register.getString(R.string.error_sms_code_required), register.mSMSCodeView.getError().toString());
        assertFalse(register.isFinishing());

        // 13912345603 is registered in full, then a new form asks for a code for the same phone.
        // The refusal comes as an error on the phone view.
        register("13912345603", "阿壳");
        RegisterActivity again = fillRegistration("13912345603", "又一个");
        again.findViewById(R.id.bt_resend_code).performClick();
        await(() -> again.mMobilePhoneView.getError() != null);
        assertEquals(again.getString(R.string.error_existed_username_phone), again.mMobilePhoneView.getError().toString());
    }

    @Test
    public void passwordIsResetWithTheSmsCode() {
        register("13912345604", "贝贝");
        AVUser.logOut();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.mobile_phone, "13912345604");
        // The reset screen logs its code the same way, so requestCode works on it as on
        // registration.
        type(reset, R.id.mobile_phone_code, requestCode(reset, "13912345604"));
        type(reset, R.id.password, "newpass1");
        type(reset, R.id.re_password, "newpass1");
        reset.findViewById(R.id.reset_password_button).performClick();
        await(reset::isFinishing);
        assertEquals(1000, shadowOf(reset).getResultCode());

        // Logging in with the new password shows that the reset changed the stored account.
        assertTrue(logIn("13912345604", "newpass1").isFinishing());
    }

    @Test
    public void loginChecksEachField() {
        // Both empty fields get error_field_required from a single click; the check does not stop
        // at the first field.
        LoginActivity login = logIn("", "");
        assertEquals(login.getString(R.string.error_field_required), login.mobilePhoneView.getError().toString());
        assertEquals(login.getString(R.string.error_field_required), login.passwordView.getError().toString());

        // A six-digit phone number and a five-character password each fail their format checks,
        // with different messages.
        login = logIn("139123", "12345");
        assertEquals(login.getString(R.string.error_invalid_mobile_phone), login.mobilePhoneView.getError().toString());
        assertEquals(login.getString(R.string.error_invalid_password), login.passwordView.getError().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartySignInIsNotAvailableAndTheScreenStopsLoading() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // After idle, no progress dialog may still be showing, so the failed sign-in must dismiss
        // it, and the screen stays open.
        login.findViewById(R.id.login_weibo_button).performClick();
        Robo.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
    }
}
