/*
 * Robolectric tests of the settings screen. Before each test, openSettings logs out any cloud
 * user, builds SettingsActivity and takes the SettingsFragment from settings_container. The tests
 * call the fragment's onPreferenceChange and onPreferenceClick directly instead of tapping
 * preferences. They then check what each change writes for the rest of the app to read, and that a
 * cloud backup followed by a restore brings back lexicons, words and favourites.
 */
package me.drakeet.seashell.ui.fragment;

import static me.drakeet.seashell.Robo.await;
import static me.drakeet.seashell.Robo.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.Preference;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;

import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.ui.SettingsActivity;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.SharepreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    SettingsActivity activity;
    SettingsFragment fragment;
    MySharedPreferences preferences;

    @Before
    public void openSettings() {
        // Logging out first keeps a user signed up by an earlier test from being current here.
        AVUser.logOut();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settings_container);
        preferences = new MySharedPreferences(activity);
    }

    Preference preference(int keyId) {
        // Preference keys are string resources, so the key id is resolved to its string before the
        // lookup.
        return fragment.findPreference(activity.getString(keyId));
    }

    @Test
    public void settingsReachTheirReaders() {
        // Each call passes the value the preference would report. The check reads a different key
        // than the preference's own, so the fragment must copy the value there.
        fragment.onPreferenceChange(preference(R.string.key_preference_auto_change), false);
        assertFalse(preferences.getBoolean(activity.getString(R.string.auto_change_key), true));

        // Accent value "1" must end up as "美式" under two keys and be read by SharepreferenceUtils
        // as not British.
        fragment.onPreferenceChange(preference(R.string.key_preference_accent_type), "1");
        assertEquals("美式", preferences.getString(activity.getString(R.string.audio_settings_key), "英式"));
        assertEquals("美式", preferences.getString(activity.getString(R.string.perf_voice_key), "英式"));
        assertFalse(SharepreferenceUtils.isBritishPronunciation(activity));

        // Interval choice "3" is stored as its label "10分钟", and the change must be announced with
        // a USER_ACTION broadcast, the first one in this test.
        fragment.onPreferenceChange(preference(R.string.key_preference_reminder_interval), "3");
        assertEquals("10分钟", preferences.getString(activity.getString(R.string.key_preference_reminder_interval), null));
        assertEquals("me.drakeet.seashell.USER_ACTION",
                shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());

        // Today's word JSON is stored before the today-word option is switched on; exactly one
        // notification is expected afterward.
        preferences.putString("today_json", "{\"word\":\"apple\",\"explanation\":\"苹果\"}");
        fragment.onPreferenceChange(preference(R.string.key_preference_today_word), true);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        // The exit preference must set result code 1009 and finish the activity.
        fragment.onPreferenceClick(preference(R.string.key_preference_exit));
        assertEquals(1009, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cloudBackupIsRefusedWithoutAUserOrWords() throws Exception {
        // With no user logged in, the backup stops at this toast before any dialog appears.
        fragment.onPreferenceClick(preference(R.string.key_preference_cloud_backup));
        assertEquals("请登录后再进行此操作！", ShadowToast.getTextOfLatestToast());

        AVUser user = new AVUser();
        // This phone number differs from the one in the restore test, so the two sign-ups never
        // use the same username.
        user.setUsername("13800000002");
        user.setPassword("secret1");
        user.signUp();
        fragment.onPreferenceClick(preference(R.string.key_preference_cloud_backup));
        clickDialogButton("确定");
        // With no lexicons or words saved, the confirmed backup must toast a message starting
        // "并没有" and close its dialog.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("并没有"));
        assertFalse(Robo.latestDialog().isShowing());
    }

    @Test
    public void backupIsRestoredIntoAnEmptiedDatabase() throws Exception {
        AVUser user = new AVUser();
        user.setUsername("13800000001");
        user.setPassword("secret1");
        user.signUp();
        MainScreenTest.saveLexicon("托福", 2, 1);
        FavoriteWord favorite = new FavoriteWord();
        favorite.setWord("apple");
        favorite.save();

        fragment.onPreferenceClick(preference(R.string.key_preference_cloud_backup));
        clickDialogButton("确定");
        // Backups are found by the user who uploaded them. The upload runs in the background, so
        // the query is repeated until it returns a row.
        AVQuery<AVObject> backups = new AVQuery<>("WordsBackUp").whereEqualTo("uploadedBy", user);
        await(() -> {
            try {
                return !backups.find().isEmpty();
            } catch (Exception e) {
                // The condition cannot throw checked exceptions, so a failed query is rethrown as
                // an AssertionError.
                throw new AssertionError(e);
            }
        });
        AVObject backup = backups.find().get(0);
        assertEquals(user.getObjectId(), backup.getAVObject("uploadedBy").getObjectId());

        // All three tables are emptied so that only the restore can satisfy the assertions below.
        DataSupport.deleteAll(Lexicon.class);
        DataSupport.deleteAll(LexiconWord.class);
        DataSupport.deleteAll(FavoriteWord.class);
        fragment.onPreferenceClick(preference(R.string.key_preference_cloud_restore));
        // The restore shows its first dialog only after some delay, so the test waits for it to be
        // showing before confirming.
        await(() -> Robo.latestDialog() != null && Robo.latestDialog().isShowing());
        clickDialogButton("确定");
        // The restore asks twice, and both dialogs are confirmed.
        clickDialogButton("确定");
        // The test waits for result code 1006 before reading the database.
        await(() -> shadowOf(activity).getResultCode() == 1006);

        // Exactly one lexicon must come back, with its read position of 1, its self-created flag
        // and both words. The favourite must return too, and the lexicon must become the current
        // library.
        assertEquals(1, DataSupport.findAll(Lexicon.class).size());
        Lexicon restored = DataSupport.where("title = ?", "托福").find(Lexicon.class).get(0);
        assertEquals(1, restored.getReadPosition());
        assertTrue(restored.isCreateBySelf());
        assertEquals(2, DataSupport.where("lexicon_name = ?", "托福").count(LexiconWord.class));
        assertEquals("apple", DataSupport.findAll(FavoriteWord.class).get(0).getWord());
        assertEquals("托福", preferences.getString("current_library_name", null));
    }
}
