/*
 * Shows the app's settings screen from a preference XML, mirrors each switch and list choice into
 * MySharedPreferences, and runs cloud backup and restore of the user's word data. onCreate finds
 * each preference by its resource key, restores its saved state and registers this fragment as the
 * change and click listener, so onPreferenceChange and onPreferenceClick branch on the key. Backup
 * runs from a confirm dialog through BackupConfirmListener into backupToCloud, which starts
 * CloudBackupTask; uploadBackup packs JSON strings into cloud objects, and BackupSaveCallback
 * closes the progress dialog. Restore runs an AVQuery, then BackupListCallback, a choice dialog, a
 * second confirm and RestoreConfirmListener into restoreFromCloud. The nested listeners share
 * state only through this fragment's fields: the dialogs, progress bars and the selected backup id
 * and title.
 */
package me.drakeet.seashell.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.umeng.fb.FeedbackAgent;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.constant.StaticSetting;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.Word;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.NotificationUtils;
import me.drakeet.seashell.utils.OSUtils;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends PreferenceFragment implements
        Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener,
        StaticObjectInterface, StaticSetting {
    /**
     * Set to the host activity in onCreate and used for preferences, broadcasts, notifications and
     * FeedbackAgent, so every one of those paths depends on onCreate having run first.
     */
    Context context;
    MySharedPreferences preferences;
    private ListPreference accentPreference;
    private CheckBoxPreference todayWordPreference;
    private CheckBoxPreference autoChangePreference;
    private CheckBoxPreference dailyAutoSwitchPreference;
    private ListPreference reminderIntervalPreference;
    private CheckBoxPreference notificationPreference;
    private Preference feedbackPreference;
    private Preference exitPreference;
    private Preference cloudBackupPreference;
    private Preference cloudRestorePreference;
    /**
     * Filled from string resources in onCreate; the listeners compare preference.getKey() against
     * them with equals, so each must match the key declared in R.xml.preferences or its branch is
     * never taken.
     */
    private String todayWordKey, feedbackKey, accentKey, dailyAutoSwitchKey, reminderIntervalKey, notificationKey, cloudBackupKey, cloudRestoreKey, getBackupKey, exitKey;
    String autoChangeKey;
    /**
     * Reset to null by backupToCloud at the start of every backup run.
     */
    String wordsJson, lexiconWordsJson, lexiconsJson, favoriteWordsJson;
    String recitingLexiconName;
    /**
     * Created by BackupConfirmListener and RestoreConfirmListener and kept here so later
     * callbacks, such as BackupSaveCallback, can update the progress bar and dismiss the dialog.
     */
    MaterialDialog backupDialog, restoreDialog;
    NumberProgressBar backupProgressBar, restoreProgressBar;
    /**
     * The backup the restore acts on: BackupListCallback presets both to the first listed backup,
     * BackupItemClickListener overwrites them on a tap, and BackupChoiceConfirmListener puts the
     * title into its message.
     */
    String selectedBackupId,selectedBackupTitle;
    private static Preference.OnPreferenceChangeListener noOpChangeListener = new NoOpChangeListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Has to come before the findPreference calls below, which can only find preferences
        // inflated from this XML.
        addPreferencesFromResource(R.xml.preferences);
        preferences = new MySharedPreferences(context);
        todayWordKey = getResources().getString(R.string.key_preference_today_word);
        feedbackKey = getResources().getString(R.string.key_preference_feedback);
        autoChangeKey = getResources().getString(R.string.key_preference_auto_change);
        accentKey = getResources().getString(R.string.key_preference_accent_type);
        dailyAutoSwitchKey = getResources().getString(R.string.key_preference_daily_auto_switch);
        reminderIntervalKey = getString(R.string.key_preference_reminder_interval);
        notificationKey = getString(R.string.key_preference_notification);
        exitKey = getString(R.string.key_preference_exit);
        cloudBackupKey = getString(R.string.key_preference_cloud_backup);
        cloudRestoreKey = getString(R.string.key_preference_cloud_restore);
        getBackupKey="get_backup";

        notificationPreference = (CheckBoxPreference) findPreference(notificationKey);
        todayWordPreference = (CheckBoxPreference) findPreference(todayWordKey);
        autoChangePreference = (CheckBoxPreference) findPreference(autoChangeKey);
        dailyAutoSwitchPreference = (CheckBoxPreference) findPreference(dailyAutoSwitchKey);
        feedbackPreference = findPreference(feedbackKey);
        reminderIntervalPreference = (ListPreference) findPreference(reminderIntervalKey);
        accentPreference = (ListPreference) findPreference(accentKey);
        exitPreference = findPreference(exitKey);
        cloudBackupPreference = findPreference(cloudBackupKey);
        cloudRestorePreference=findPreference(cloudRestoreKey);
        // Change events of the switches and lists go to onPreferenceChange; clicks on exit, backup
        // and restore go to onPreferenceClick. Feedback gets its own listener at the end.
        notificationPreference.setOnPreferenceChangeListener(this);
        autoChangePreference.setOnPreferenceChangeListener(this);
        dailyAutoSwitchPreference.setOnPreferenceChangeListener(this);
        todayWordPreference.setOnPreferenceChangeListener(this);
        reminderIntervalPreference.setOnPreferenceChangeListener(this);
        accentPreference.setOnPreferenceChangeListener(this);
        exitPreference.setOnPreferenceClickListener(this);
        cloudBackupPreference.setOnPreferenceClickListener(this);
        cloudRestorePreference.setOnPreferenceClickListener(this);

        // With nothing stored, the notification, auto-change and daily-switch boxes start checked;
        // the today-word box uses the one-argument getBoolean, whose default is set inside
        // MySharedPreferences.
        boolean notificationPreferenceState = preferences.getBoolean(notificationKey, true);
        Boolean todayWordPreferenceState = preferences.getBoolean(todayWordKey);
        Boolean autoChangePreferenceState = preferences.getBoolean(autoChangeKey, true);
        Boolean dailyAutoSwitchPreferenceState = preferences.getBoolean(dailyAutoSwitchKey, true);
        // Both lists are stored as display labels, not as list values. REMINDER_INTERVAL_VALUES
        // and ACCENT_TYPE_VALUES map a stored label back to its value so setValue selects the
        // matching row, so the keys of those maps must equal the labels onPreferenceChange saves.
        String reminderIntervalWithString = preferences.getString(reminderIntervalKey, "5\u5206\u949f");
        String accentWithString = preferences.getString(accentKey, "\u82f1\u5f0f");
        reminderIntervalPreference.setSummary(reminderIntervalWithString);
        reminderIntervalPreference.setValue(REMINDER_INTERVAL_VALUES.get(reminderIntervalWithString));
        accentPreference.setSummary(accentWithString);
        accentPreference.setValue(ACCENT_TYPE_VALUES.get(accentWithString));
        notificationPreference.setChecked(notificationPreferenceState);
        todayWordPreference.setChecked(todayWordPreferenceState);
        autoChangePreference.setChecked(autoChangePreferenceState);
        dailyAutoSwitchPreference.setChecked(dailyAutoSwitchPreferenceState);
        feedbackPreference
                .setOnPreferenceClickListener(new FeedbackClickListener(this));
    }

    /**
     * Parses the Word JSON stored under "today_json" with Gson and hands it to NotificationUtils;
     * it runs after the today-word and notification switches change, so the notification follows
     * the new setting.
     */
    private void showTodayWordNotification() {
        String todayWordJson = (String) preferences.getAll().get("today_json");
        Word todayWord = new Gson().fromJson(
                todayWordJson, Word.class
        );
        NotificationUtils.showWordNotification(context, todayWord);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();

        if (key.equals(todayWordKey)) {
            preferences.put(
                    todayWordKey,
                    !todayWordPreference.isChecked()
            );
            // The tip is shown only when the switch is being turned on, since isChecked() is still
            // the old, unchecked state.
            if (!todayWordPreference.isChecked())
                ToastUtils.showLongToast(getString(R.string.tips_preference_today_word_while_on));
            showTodayWordNotification();
        } else if (key.equals(autoChangeKey)) {
            preferences.put(
                    autoChangeKey,
                    !autoChangePreference.isChecked()
            );
            // Turning on shows a custom toast; turning off also stores false under
            // "current_auto_change".
            if (!autoChangePreference.isChecked())
                ToastUtils.showCustomToast(getActivity(), "\u5df2\u5f00\u542f\u3002\n\u63d0\u793a\uff1a\u8fd9\u5c31\u662f\u63a5\u4e0b\u6765\u8981\u627f\u8f7d\u5355\u8bcd\u7684\u5c0f\u5410\u53f8:)");
            else
                preferences.put("current_auto_change", false);
        } else if (key.equals(dailyAutoSwitchKey)) {
            preferences.put(
                    dailyAutoSwitchKey,
                    !dailyAutoSwitchPreference.isChecked()
            );
            if (!dailyAutoSwitchPreference.isChecked()) {
                ToastUtils.showToast("\u6bcf\u65e5\u81ea\u52a8\u5207\u6362\u5355\u8bcd\u5df2\u5f00\u542f\u3002");
            }
        } else if (key.equals(reminderIntervalKey)) {
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                final CharSequence[] entries = listPreference.getEntries();
                // findIndexOfValue maps newValue back to its row, so newValue has to be one of
                // this list's entry values; a miss returns -1.
                int keyIndex = listPreference.findIndexOfValue((String) newValue);
                listPreference.setSummary(entries[keyIndex]);
                // The label, not the value, is saved, so onCreate can show it as the summary and
                // map it back to the value.
                preferences.put(
                        reminderIntervalKey,
                        entries[keyIndex].toString()
                );
                // Sent only after the new label is saved, so anything reading reminderIntervalKey
                // when the broadcast arrives sees the new interval.
                Intent userActionIntent = new Intent("me.drakeet.seashell.USER_ACTION");
                context.sendBroadcast(userActionIntent);
                // The chosen label is mapped to milliseconds and compared with 5 * 60 * 1000 =
                // 300000. Example: an entry mapped to 180000 on a device where
                // OSUtils.isMiuiDevice() is true shows the long warning; 600000 shows nothing.
                long longInterval = REMINDER_INTERVAL_MILLIS.get(entries[keyIndex].toString());
                if (longInterval < 5 * 60 * 1000 && OSUtils.isMiuiDevice())
                    ToastUtils.showLongToast("由于小米系统对于Android唤醒时间的修改，间隔时间低于5分钟可能会失效，请选择大于5分钟的时间");
            }
        } else if (key.equals(accentKey)) {
            // Handled like the reminder interval: the row is found from newValue, and its label
            // becomes the summary and the stored value.
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                final CharSequence[] entries = listPreference.getEntries();
                int keyIndex = listPreference.findIndexOfValue((String) newValue);
                listPreference.setSummary(entries[keyIndex]);
                preferences.put(
                        accentKey,
                        entries[keyIndex].toString()
                );
                preferences.put(
                        "NEED_REFRESH_WORD",
                        true
                ); // the current word has to be loaded again with the new accent
                ToastUtils.showToast("已设置为" + entries[keyIndex].toString() + "发音风格");
            }
        } else if (key.equals(notificationKey)) {
            // Same inversion as the other switches: the negated old state is stored, then the
            // notification is shown again for the new setting.
            preferences.put(
                    notificationKey,
                    !notificationPreference.isChecked()
            );
            showTodayWordNotification();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(exitKey)) {
            // The result code is set before finish() so it is in place when the activity closes.
            getActivity().setResult(1009);
            getActivity().finish();
            return true;
        } else {
            if (key.equals(cloudBackupKey)) {
                // Both cloud actions need a logged-in AVUser; without one, only a toast is shown
                // and nothing is queried or uploaded.
                if (AVUser.getCurrentUser() == null)
                    ToastUtils.showToast("请登录后再进行此操作！");
                else {
                    // A confirm dialog comes first. The backup itself starts from
                    // BackupConfirmListener; BackupCancelListener starts nothing.
                    final MaterialDialog backupConfirmDialog = new MaterialDialog(getActivity());
                    backupConfirmDialog.setTitle("云备份词库");
                    backupConfirmDialog.setMessage("点击确定将会上传本地词库数据到云端，当您在另一台安卓设备中登录时将可以使用【获取备份数据】来获取云端词库数据！");
                    backupConfirmDialog.setNegativeButton(R.string.cancle, new BackupCancelListener(this, backupConfirmDialog));
                    backupConfirmDialog.setPositiveButton(R.string.ok, new BackupConfirmListener(this, backupConfirmDialog));
                    backupConfirmDialog.show();
                }
            }
            if (key.equals(cloudRestoreKey)) {
                if (AVUser.getCurrentUser() != null) {
                    // Fetches up to 5 of this user's backups, newest first. BackupListCallback
                    // lists them in this order and preselects the first.
                    AVQuery<AVObject> query = new AVQuery<AVObject>("WordsBackUp");
                    query.whereEqualTo("uploadedBy", AVUser.getCurrentUser());
                    query.limit(5);
                    query.orderByDescending("createdAt");
                    query.findInBackground(new BackupListCallback(this));
                } else ToastUtils.showToast("请登录后再进行此操作！");
            }
            // Backup and restore clicks return false here, just like keys that match nothing.
            return false;
        }
    }

    /**
     * Runs CloudRestoreTask through TaskUtils, passing this fragment and the restore dialog's
     * title view.
     */
    void restoreFromCloud(final TextView textView) {
        TaskUtils.executeAsyncTask(new CloudRestoreTask(this, textView));
    }

    /**
     * Builds a fresh FavoriteWord from the cloud one, copying each field only when non-null so a
     * missing cloud field leaves the new object's default, and then saves the new record.
     */
    void copyFavoriteWord(FavoriteWord cloudFavoriteWord) {
        FavoriteWord localFavoriteWord = new FavoriteWord();
        if (cloudFavoriteWord.getPhonetic() != null)
            localFavoriteWord.setPhonetic(cloudFavoriteWord.getPhonetic());
        if (cloudFavoriteWord.getPhoneticUs() != null)
            localFavoriteWord.setPhoneticUs(cloudFavoriteWord.getPhoneticUs());
        if (cloudFavoriteWord.getWord() != null)
            localFavoriteWord.setWord(cloudFavoriteWord.getWord());
        if (cloudFavoriteWord.getMid() != null)
            localFavoriteWord.setMid(cloudFavoriteWord.getMid());
        if (cloudFavoriteWord.getCreateDate() != null)
            localFavoriteWord.setCreateDate(cloudFavoriteWord.getCreateDate());
        if (cloudFavoriteWord.getExample() != null)
            localFavoriteWord.setExample(cloudFavoriteWord.getExample());
        if (cloudFavoriteWord.getExplanation() != null)
            localFavoriteWord.setExplanation(cloudFavoriteWord.getExplanation());
        if (cloudFavoriteWord.getSource() != null)
            localFavoriteWord.setSource(cloudFavoriteWord.getSource());
        if (cloudFavoriteWord.getSpeech() != null)
            localFavoriteWord.setSpeech(cloudFavoriteWord.getSpeech());
        localFavoriteWord.save();
    }

    /**
     * Both flags are copied unconditionally; every other field only when non-null, and then the
     * new record is saved.
     */
    void copyLexiconWord(LexiconWord cloudLexiconWord) {
        LexiconWord localLexiconWord = new LexiconWord();
        localLexiconWord.setIsCreateBySelf(cloudLexiconWord.getIsCreateBySelf());
        localLexiconWord.setIsUploaded(cloudLexiconWord.getIsUploaded());
        if (cloudLexiconWord.getWord() != null)
            localLexiconWord.setWord(cloudLexiconWord.getWord());
        if (cloudLexiconWord.getExplanation() != null)
            localLexiconWord.setExplanation(cloudLexiconWord.getExplanation());
        if (cloudLexiconWord.getCreateDate() != null)
            localLexiconWord.setCreateDate(cloudLexiconWord.getCreateDate());
        if (cloudLexiconWord.getExample() != null)
            localLexiconWord.setExample(cloudLexiconWord.getExample());
        if (cloudLexiconWord.getLexicon_name() != null)
            localLexiconWord.setLexicon_name(cloudLexiconWord.getLexicon_name());
        if (cloudLexiconWord.getMid() != null)
            localLexiconWord.setMid(cloudLexiconWord.getMid());
        if (cloudLexiconWord.getPhonetic() != null)
            localLexiconWord.setPhonetic(cloudLexiconWord.getPhonetic());
        if (cloudLexiconWord.getPhoneticUs() != null)
            localLexiconWord.setPhoneticUs(cloudLexiconWord.getPhoneticUs());
        if (cloudLexiconWord.getSource() != null)
            localLexiconWord.setSource(cloudLexiconWord.getSource());
        if (cloudLexiconWord.getSpeech() != null)
            localLexiconWord.setSpeech(cloudLexiconWord.getSpeech());
        localLexiconWord.save();
    }


    /**
     * The numeric fields and the flags are copied unconditionally; the others only when non-null. A
     * new record is saved, not the parsed one.
     */
    void copyLexicon(Lexicon cloudLexicon) {
        Lexicon localLexicon = new Lexicon();
        localLexicon.setAmount(cloudLexicon.getAmount());
        localLexicon.setReadPosition(cloudLexicon.getReadPosition());
        localLexicon.setCompleteTimes(cloudLexicon.getCompleteTimes());
        localLexicon.setDownloadAmount(cloudLexicon.getDownloadAmount());
        localLexicon.setPrice(cloudLexicon.getPrice());
        localLexicon.setDontShow(cloudLexicon.getDontShow());
        localLexicon.setCreateBySelf(cloudLexicon.isCreateBySelf());
        if (cloudLexicon.getDownloadObjectId() != null)
            localLexicon.setDownloadObjectId(cloudLexicon.getDownloadObjectId());
        if (cloudLexicon.getTitle() != null) localLexicon.setTitle(cloudLexicon.getTitle());
        if (cloudLexicon.getLastUpdatedDate() != null)
            localLexicon.setLastUpdatedDate(cloudLexicon.getLastUpdatedDate());
        if (cloudLexicon.getCreateDate() != null)
            localLexicon.setCreateDate(cloudLexicon.getCreateDate());
        if (cloudLexicon.getDescription() != null)
            localLexicon.setDescription(cloudLexicon.getDescription());
        if (cloudLexicon.getLexiconGroup() != null)
            localLexicon.setLexiconGroup(cloudLexicon.getLexiconGroup());
        localLexicon.save();
    }

    /**
     * The create time and the two boolean flags are copied unconditionally; the text and example
     * fields only when non-null, and the fresh Word is then saved.
     */
    void copyWord(Word cloudWord) {
        Word localWord = new Word();
        localWord.setCreateTime(cloudWord.getCreateTime());
        localWord.setFromLocalDictionary(cloudWord.getFromLocalDictionary());
        localWord.setHasLocalAudio(cloudWord.getHasLocalAudio());
        if (cloudWord.getSpeech() != null) localWord.setSpeech(cloudWord.getSpeech());
        if (cloudWord.getWord() != null) localWord.setWord(cloudWord.getWord());
        if (cloudWord.getExampleObjectList() != null)
            localWord.setExampleObjectList(cloudWord.getExampleObjectList());
        if (cloudWord.getExample() != null) localWord.setExample(cloudWord.getExample());
        if (cloudWord.getSource() != null) localWord.setSource(cloudWord.getSource());
        if (cloudWord.getCreateDate() != null) localWord.setCreateDate(cloudWord.getCreateDate());
        if (cloudWord.getExamplesJson() != null)
            localWord.setExamplesJson(cloudWord.getExamplesJson());
        if (cloudWord.getExplanation() != null) localWord.setExplanation(cloudWord.getExplanation());
        if (cloudWord.getMid() != null) localWord.setMid(cloudWord.getMid());
        if (cloudWord.getPhonetic() != null) localWord.setPhonetic(cloudWord.getPhonetic());
        if (cloudWord.getPhoneticUs() != null) localWord.setPhoneticUs(cloudWord.getPhoneticUs());
        localWord.save();
    }

    /**
     * Clears the four JSON fields so each run starts without strings left from an earlier backup,
     * then starts CloudBackupTask with this fragment and the progress dialog's title view.
     */
    final void backupToCloud(final TextView textView) {
        wordsJson = null;
        favoriteWordsJson = null;
        lexiconsJson = null;
        lexiconWordsJson = null;
        TaskUtils.executeAsyncTask(new CloudBackupTask(this, textView));
    }

    /**
     * Builds one "WordsBackUp" object and wraps each non-null JSON string in its own child object
     * under its own key. A null argument leaves that key off, so a backup can hold fewer than four
     * parts; with only wordsJson non-null, just "wordsJson" is set. The result of the background
     * save goes to BackupSaveCallback.
     */
    final void uploadBackup(String favoriteWordsJson, String wordsJson, String lexiconsJson, String lexiconWordsJson) {
        AVObject backUpObject = new AVObject("WordsBackUp");
        if (favoriteWordsJson != null) {
            AVObject favoriteWordsJsonObject = new AVObject("FavoriteWordsJson");
            favoriteWordsJsonObject.put("favoriteWordsJsonStr", favoriteWordsJson);
            backUpObject.put("favoriteWordsJson", favoriteWordsJsonObject);
        }
        if (wordsJson != null) {
            AVObject wordsJsonObject = new AVObject("BackUpWordsJson");
            wordsJsonObject.put("wordsJsonStr", wordsJson);
            backUpObject.put("wordsJson", wordsJsonObject);
        }
        if (lexiconsJson != null) {
            AVObject lexiconsJsonObject = new AVObject("BackUpLexiconsJson");
            lexiconsJsonObject.put("lexiconJsonStr", lexiconsJson);
            backUpObject.put("lexiconsJson", lexiconsJsonObject);
        }
        if (lexiconWordsJson != null) {
            AVObject lexiconWordsJsonObject = new AVObject("BackUpLexiconWordsJson");
            lexiconWordsJsonObject.put("lexiconWordsStr", lexiconWordsJson);
            backUpObject.put("lexiconWordsJson", lexiconWordsJsonObject);
        }
        backUpObject.put("recitingLexicon", preferences.getString("current_library_name"));
        // The same field the restore query filters on, so a backup is listed only for the user who
        // uploaded it.
        backUpObject.put("uploadedBy", AVUser.getCurrentUser());
        backUpObject
                .saveInBackground(new BackupSaveCallback(this));
    }

    /**
     * Syncs the feedback agent, then opens its feedback screen; returning true marks the click as
     * handled.
     */
    static class FeedbackClickListener implements Preference.OnPreferenceClickListener {
        final SettingsFragment fragment;
        FeedbackClickListener(final SettingsFragment settingsFragment) {
            fragment = settingsFragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            FeedbackAgent agent = new FeedbackAgent(fragment.context);
            agent.sync();
            agent.startFeedbackActivity();
            return true;
        }
    }

    /**
     * Accepts every change and does nothing else.
     */
    static final class NoOpChangeListener implements Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(Preference pref, Object newValue) {
            return true;
        }
    }

    static class BackupCancelListener implements View.OnClickListener
    {
        final SettingsFragment fragment;
        final MaterialDialog dialog;

        BackupCancelListener(SettingsFragment settingsFragment, MaterialDialog dialog) {
            fragment = settingsFragment;
            this.dialog = dialog;
        }

        /**
         * Only dismisses the confirm dialog. Unlike BackupConfirmListener, it starts no backup.
         */
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * Runs when the backup is confirmed: closes the confirm dialog, opens a progress dialog that
     * an outside touch cannot close, and starts the backup.
     */
    static class BackupConfirmListener implements View.OnClickListener {
        final SettingsFragment fragment;
        final MaterialDialog dialog;

        BackupConfirmListener(SettingsFragment settingsFragment, MaterialDialog dialog) {
            fragment = settingsFragment;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // backupDialog and backupProgressBar are stored on the fragment before backupToCloud
            // runs, since BackupSaveCallback later reads both.
            fragment.backupDialog = new MaterialDialog(fragment.getActivity());
            LayoutInflater backupInflater = LayoutInflater.from(fragment.getActivity());
            View view = backupInflater.inflate(R.layout.dialog_init_data, null);
            fragment.backupProgressBar = (NumberProgressBar)view.findViewById(R.id.number_progress_bar);
            TextView alertMessTextView = (TextView)view.findViewById(R.id.tv_title);
            alertMessTextView.setText("\u5907\u4EFD\u672C\u5730\u8BCD\u5E93\u6570\u636E\u81F3\u4E91\u7AEF");
            fragment.backupDialog.setContentView(view);
            fragment.backupDialog.setCanceledOnTouchOutside(false);
            fragment.backupDialog.show();
            fragment.backupToCloud(alertMessTextView);
        }
    }

    /**
     * Receives the restore query result on the fragment's behalf and builds the backup choice
     * dialog from it.
     */
    static class BackupListCallback extends FindCallback<AVObject> {
        final SettingsFragment fragment;
        BackupListCallback(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void done(final List<AVObject> avObjects, AVException e) {
            // Three outcomes: an error gives the network toast, a null or empty list gives the
            // no-backup toast, and otherwise the choice dialog opens.
            if (e == null) {
                if (avObjects != null && avObjects.size() != 0) {
                    // Parallel lists: index i of titles and objectIds belongs to the same backup,
                    // in the order the query returned, newest first.
                    final List<String> titles=new ArrayList<String>();
                    final List<String> objectIds=new ArrayList<String>();
                    for (AVObject object:avObjects) {
                        titles.add(TimeUtils.getDefault().formatDate(object.getCreatedAt()) + " \u5907\u4EFD");
                        objectIds.add(object.getObjectId());
                    }
                    final MaterialDialog chooseDialog = new MaterialDialog(fragment.getActivity());
                    // Presetting index 0 in the fragment fields and checking row 0 below means
                    // confirming without a tap restores the first listed backup.
                    fragment.selectedBackupTitle = titles.get(0);
                    fragment.selectedBackupId = objectIds.get(0);
                    chooseDialog.setTitle("\u9009\u62E9\u8FD8\u539F\u4E91\u7AEF\u5907\u4EFD");
                    LayoutInflater chooseDialogInflater = LayoutInflater.from(fragment.getActivity());
                    ListView listView = (ListView)chooseDialogInflater.inflate(R.layout.view_recoveries_listview, null);
                    ArrayAdapter<String> titleAdapter = new ArrayAdapter<String>(fragment.getActivity(), R.layout.item_libaries_list, android.R.id.text1, titles);
                    listView.setAdapter(titleAdapter);
                    listView.setItemChecked(0, true);
                    // Gets this callback so it can reach the fragment and the same two lists.
                    listView.setOnItemClickListener(new BackupItemClickListener(this, titles, objectIds));
                    chooseDialog.setContentView(listView);
                    chooseDialog.setCanceledOnTouchOutside(true);
                    chooseDialog.setNegativeButton(R.string.cancle, new BackupChoiceCancelListener(this, chooseDialog));
                    chooseDialog.setPositiveButton(R.string.ok, new BackupChoiceConfirmListener(this, chooseDialog));
                    chooseDialog.show();
                } else
                    ToastUtils.showToast("\u4E4B\u524D\u4F60\u4ECE\u672A\u5907\u4EFD\u8BCD\u5E93\u6570\u636E\u5230\u4E91\u7AEF\uFF01");
            } else {
                ToastUtils.showToast("\u83B7\u53D6\u4E91\u7AEF\u5907\u4EFD\u6587\u4EF6\u5931\u8D25\uFF0C\u8BF7\u68C0\u67E5\u7F51\u7EDC\u5E76\u91CD\u8BD5\uFF01");
            }
        }
    }

    /**
     * Tracks which row of the choice dialog the user last tapped.
     */
    static class BackupItemClickListener implements AdapterView.OnItemClickListener {
        final BackupListCallback parentCallback;
        final List<String> titles;
        final List<String> objectIds;

        BackupItemClickListener(BackupListCallback callback, List<String> titles, List<String> objectIds) {
            this.parentCallback = callback;
            this.titles = titles;
            this.objectIds = objectIds;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes both lists; tapping row 2 selects titles.get(2) and
            // objectIds.get(2).
            this.parentCallback.fragment.selectedBackupTitle = this.titles.get(position);
            this.parentCallback.fragment.selectedBackupId = this.objectIds.get(position);
        }
    }

    /**
     * Only closes the choice dialog; the selection stays in the fragment fields.
     */
    static class BackupChoiceCancelListener implements View.OnClickListener
    {
        final BackupListCallback parentCallback;
        final MaterialDialog dialog;
        BackupChoiceCancelListener(BackupListCallback callback, MaterialDialog dialog) {
            parentCallback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * Confirming a choice does not restore yet: it closes the choice dialog and opens a second
     * confirm naming selectedBackupTitle.
     */
    static class BackupChoiceConfirmListener implements View.OnClickListener
    {
        final BackupListCallback parentCallback;
        final MaterialDialog dialog;
        BackupChoiceConfirmListener(BackupListCallback callback, MaterialDialog dialog) {
            parentCallback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            final MaterialDialog restoreConfirmDialog = new MaterialDialog(parentCallback.fragment.getActivity());
            restoreConfirmDialog.setTitle("\u8FD8\u539F\u4E91\u5907\u4EFD\u8BCD\u5E93");
            restoreConfirmDialog.setMessage("\u70B9\u51FB\u786E\u5B9A\u5C06\u4F1A\u8FD8\u539F\u4E91\u5907\u4EFD\uFF1A" + parentCallback.fragment.selectedBackupTitle + "\u5230\u672C\u5730\uFF0C\u60A8\u7684\u8BCD\u5E93\u6570\u636E\u5C06\u4F1A\u6062\u590D\u81F3\u8BE5\u5907\u4EFD\u72B6\u6001\u3002");
            restoreConfirmDialog.setNegativeButton(R.string.cancle, new RestoreCancelListener(this, restoreConfirmDialog));
            restoreConfirmDialog.setPositiveButton(R.string.ok, new RestoreConfirmListener(this, restoreConfirmDialog));
            restoreConfirmDialog.show();
        }
    }

    /**
     * Only closes the restore confirm dialog; no restore starts.
     */
    static class RestoreCancelListener implements View.OnClickListener
    {
        final BackupChoiceConfirmListener parentListener;
        final MaterialDialog dialog;
        RestoreCancelListener(BackupChoiceConfirmListener listener, final MaterialDialog dialog) {
            parentListener = listener;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * The final step of the restore chain; it reaches the fragment through
     * parentListener.parentCallback.fragment.
     */
    static class RestoreConfirmListener implements View.OnClickListener
    {
        final BackupChoiceConfirmListener parentListener;
        final MaterialDialog dialog;
        RestoreConfirmListener(BackupChoiceConfirmListener listener, final MaterialDialog dialog) {
            parentListener = listener;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // restoreDialog and restoreProgressBar are set on the fragment and the bar is made
            // visible before restoreFromCloud starts its task.
            parentListener.parentCallback.fragment.restoreDialog = new MaterialDialog(parentListener.parentCallback.fragment.getActivity());
            LayoutInflater restoreInflater = LayoutInflater.from(parentListener.parentCallback.fragment.getActivity());
            View view = restoreInflater.inflate(R.layout.dialog_init_data, null);
            parentListener.parentCallback.fragment.restoreProgressBar = (NumberProgressBar)view.findViewById(R.id.number_progress_bar);
            parentListener.parentCallback.fragment.restoreProgressBar.setVisibility(View.VISIBLE);
            TextView alertMessTextView = (TextView)view.findViewById(R.id.tv_title);
            alertMessTextView.setText("\u6062\u590D\u4E91\u7AEF\u5907\u4EFD\u6570\u636E\u81F3\u672C\u5730\u3002");
            parentListener.parentCallback.fragment.restoreDialog.setContentView(view);
            parentListener.parentCallback.fragment.restoreDialog.setCanceledOnTouchOutside(false);
            parentListener.parentCallback.fragment.restoreDialog.show();
            parentListener.parentCallback.fragment.restoreFromCloud(alertMessTextView);
        }
    }

    /**
     * Handles the result of uploadBackup's background save.
     */
    static class BackupSaveCallback extends SaveCallback
    {
        final SettingsFragment fragment;

        BackupSaveCallback(SettingsFragment settingsFragment) {
            fragment = settingsFragment;
        }

        @Override
        public void done(AVException e) {
            // Success sets the progress to 100 and shows a toast; both outcomes dismiss
            // backupDialog, so it does not stay open once the save finishes. backupDialog and
            // backupProgressBar need to have been set by BackupConfirmListener.
            if (e == null) {
                fragment.backupProgressBar.setProgress(100);
                ToastUtils.showToast("\u5907\u4EFD\u6210\u529F\uFF01");
                fragment.backupDialog.dismiss();
            } else {
                ToastUtils.showLongToast("\u5907\u4EFD\u5931\u8D25,\u8BF7\u68C0\u67E5\u7F51\u7EDC\u5E76\u91CD\u8BD5\uFF01");
                fragment.backupDialog.dismiss();
            }
        }
    }
}
