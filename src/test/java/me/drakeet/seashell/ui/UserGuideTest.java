/*
 * Robolectric tests of the user-guide screen. guide() builds UserGuideActivity, waits until its
 * content view holds text and returns that text. offline() clears the shadowed active network so
 * the app sees no connection. The second test saves a cloud Note first and then goes offline, so
 * the same text must then come from something the screen kept locally.
 */
package me.drakeet.seashell.ui;

import static me.drakeet.seashell.Robo.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;

import me.drakeet.seashell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {

    static String guide() {
        UserGuideActivity activity = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        TextView content = (TextView) activity.findViewById(R.id.content_tv);
        // The text may be filled after setup rather than during it, so the test waits for any text
        // before reading it.
        await(() -> content.getText().length() > 0);
        return content.getText().toString();
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connection, ConnectivityManager.getActiveNetworkInfo returns null, so code that
        // checks it sees the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineWithoutACachedTextShowsTheBuiltInOne() {
        offline();
        assertTrue(guide().startsWith("有新动态"));
    }

    @Test
    public void cloudTextIsShownAndCachedForOfflineUse() throws Exception {
        AVObject note = new AVObject("Note");
        note.put("mid", "0");
        note.put("Json", "新的使用帮助");
        note.save();
        assertEquals("新的使用帮助", guide());

        offline();
        assertEquals("新的使用帮助", guide());
    }
}
