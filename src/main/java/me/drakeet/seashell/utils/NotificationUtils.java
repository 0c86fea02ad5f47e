/*
 * Posts or removes the one ongoing notification that shows a word. Both preference checks come
 * first; only then is a channel made on API 26 and up, and the notification built from the word's
 * fields.
 */
package me.drakeet.seashell.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import me.drakeet.seashell.R;
import me.drakeet.seashell.model.Word;

public class NotificationUtils {

    /**
     * A single fixed ID, so each new word replaces the previous notification and cancel removes
     * it.
     */
    static final int WORD_NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "word";

    /**
     * Shows the word in the notification bar while both the notification and the today-word
     * settings are on; otherwise, or without a word, the notification is removed.
     */
    public static void showWordNotification(Context context, Word word) {
        MySharedPreferences preferences = new MySharedPreferences(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification setting defaults to on and the today-word setting to off, so nothing
        // shows until today-word is turned on.
        boolean show = preferences.getBoolean(context.getString(R.string.key_preference_notification), true)
                && preferences.getBoolean(context.getString(R.string.key_preference_today_word));
        if (!show || word == null) {
            manager.cancel(WORD_NOTIFICATION_ID);
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists leaves it as it is, so this may repeat on
            // every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Ongoing means a swipe does not clear it.
        builder.setSmallIcon(R.drawable.default_logo_icon)
                .setContentTitle(word.getWord() + "  " + (word.getPhonetic() == null ? "" : word.getPhonetic()))
                .setContentText(word.getSpeech() + "  " + word.getExplanation())
                .setOngoing(true);
        manager.notify(WORD_NOTIFICATION_ID, builder.build());
    }
}
