/*
 * Follows the splash screen along its three routes: a returning user, a first run without a
 * backup, and a first run with a backup in external storage. A stored show_hello flag sends the
 * splash to the main screen after a delay. Without it the splash opens the intro, or restores the
 * backup file into shared_prefs when one exists. The intro's green section is checked at two
 * scroll fractions, and its start button stores the flag and the default lexicons. A folder placed
 * at the restore target makes the copy fail, and the test checks that the splash falls back to the
 * intro.
 */
package me.drakeet.seashell.ui;

import static me.drakeet.seashell.Robo.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.ui.hello.DiscrollvableGreenLayout;
import me.drakeet.seashell.ui.hello.HelloActivity;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.utils.MySharedPreferences;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void returningUserSeesVersionThenMainScreen() {
        MySharedPreferences preferences = new MySharedPreferences(RuntimeEnvironment.getApplication());
        // With show_hello stored, the splash takes the returning-user route.
        preferences.putBoolean("show_hello", true);
        preferences.putString("user_guide_string", "old");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals("Version 5.6", ((TextView) splash.findViewById(R.id.ver_text)).getText().toString());
        // The splash empties the stored guide string.
        assertEquals("", preferences.getString("user_guide_string", null));
        // Nothing is started at 900 ms, and the main screen has started by 938 ms, so the delay
        // falls after 900 ms and by 938 ms.
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(38, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MaterialMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // closed again, so that its tabs leave the event bus that the run shares
        Robolectric.buildActivity(MaterialMainActivity.class, next).setup().destroy();
    }

    @Test
    public void firstRunWithoutBackupOpensHelloThenMain() throws Exception {
        // With no preferences stored, this is a first run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.isFinishing());
        Intent hello = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelloActivity.class.getName(), hello.getComponent().getClassName());
        assertEquals("SplashActivity", hello.getStringExtra("from"));

        HelloActivity helloActivity = Robolectric.buildActivity(HelloActivity.class, hello).setup().get();
        // the green section's colours swap gradually over the second half of its scroll
        DiscrollvableGreenLayout green = Robo.find(helloActivity.getWindow().getDecorView(), DiscrollvableGreenLayout.class, null);
        TextView greenText = green.findViewById(R.id.view_behaviour_third_text_view);
        int textColor = greenText.getCurrentTextColor();
        // At half scroll the colours have not changed yet.
        green.onDiscrollve(0.5f);
        assertEquals(textColor, greenText.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) green.getBackground()).getColor());
        // At full scroll the text is black, and the background has taken the text's old colour.
        green.onDiscrollve(1f);
        assertEquals(Color.BLACK, greenText.getCurrentTextColor());
        assertEquals(textColor, ((ColorDrawable) green.getBackground()).getColor());
        helloActivity.findViewById(R.id.btn_start).performClick();
        // The start button stores show_hello and creates the two default lexicons.
        assertTrue(new MySharedPreferences(helloActivity).getBoolean("show_hello"));
        assertEquals(2, DataSupport.where("title in (?, ?)", "精选主词库", "我的收藏").count(Lexicon.class));
        assertEquals(MaterialMainActivity.class.getName(),
                shadowOf(helloActivity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * These are the backup file's exact contents, a shared-preferences map with show_hello set.
     */
    static final String USER_INFO = "<map><boolean name=\"show_hello\" value=\"true\" /></map>";

    /** A backup file under Seashell/Xml on the external storage. */
    static File backup(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Seashell/Xml");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(USER_INFO.getBytes("UTF-8"));
        }
        // A new File for the same path is returned, so tests can check the backup afterwards.
        return new File(dir, name);
    }

    @Test
    public void firstRunWithBackupRestoresAndAsksForRestart() throws Exception {
        backup("userinfo.xml");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // The restore copies the backup byte for byte into the app's shared_prefs directory. Until
        // the dialog is answered, nothing is started.
        assertEquals(USER_INFO, new String(Files.readAllBytes(
                new File(splash.getApplicationInfo().dataDir, "shared_prefs/userinfo.xml").toPath()), "UTF-8"));
    }

    @Test
    public void failedRestoreKeepsTheBackupAndClaimsNothing() throws Exception {
        File userInfo = backup("userinfo.xml");
        // a folder where the user info goes: the copy fails
        new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs/userinfo.xml").mkdirs();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.isFinishing());
        // When the copy fails, the splash goes on as a first run without a backup.
        assertEquals(HelloActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The backup file is left in place.
        assertTrue(userInfo.isFile());
    }
}
