/*
 * Robolectric tests of the main screen's tabs. Each test seeds LitePal data (lexicons, words,
 * favourites) or cloud objects and preferences, opens MaterialMainActivity through openMain, finds
 * a tab fragment by its class and checks its views or the data it writes back. The data must be
 * saved before openMain, because the tabs read it when the activity is set up. openMain keeps the
 * controller in main so that closeMain can destroy the activity after every test.
 */
package me.drakeet.seashell.ui.fragment;

import static me.drakeet.seashell.Robo.await;
import static me.drakeet.seashell.Robo.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.google.gson.Gson;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.Post;
import me.drakeet.seashell.ui.MaterialMainActivity;
import me.drakeet.seashell.ui.PayThanksActivity;
import me.drakeet.seashell.ui.social.PostActivity;
import me.drakeet.seashell.utils.MySharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A lexicon of the given words w0..w(n-1), read up to readPosition. */
    public static Lexicon saveLexicon(String title, int amount, int readPosition) {
        Lexicon lexicon = new Lexicon();
        lexicon.setTitle(title);
        lexicon.setAmount(amount);
        lexicon.setReadPosition(readPosition);
        // This is fixed at 2 so the progress tab's completion count has a known value to compare
        // against.
        lexicon.setCompleteTimes(2);
        lexicon.setCreateBySelf(true);
        lexicon.save();
        // A word is tied to its lexicon only by lexicon_name equal to the title. The names run
        // w0..w(amount-1), so a word's index equals its number; for example, w149 is at index 149.
        for (int i = 0; i < amount; i++) {
            LexiconWord word = new LexiconWord();
            word.setWord("w" + i);
            word.setSpeech("n.");
            word.setExplanation("词" + i);
            word.setLexicon_name(title);
            word.save();
        }
        return lexicon;
    }

    /**
     * This is set by openMain, and closeMain skips destroying when it is still null.
     */
    ActivityController<MaterialMainActivity> main;

    /** The main screen, as the splash opens it; closed after the test, leaving the event bus. */
    MaterialMainActivity openMain() {
        main = Robolectric.buildActivity(MaterialMainActivity.class).setup();
        return main.get();
    }

    @After
    public void closeMain() {
        if (main != null) {
            main.destroy();
        }
    }

    /**
     * This returns the first fragment of the requested type that the support manager holds. A
     * missing tab fails the test with an AssertionError instead of returning null.
     */
    static <T extends Fragment> T fragment(MaterialMainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * This assumes the fragment's view exists and the id names a TextView; otherwise it throws a
     * NullPointerException or a ClassCastException.
     */
    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void progressTabShowsTheWindowAroundTheReadPositionAndPagesOn() {
        saveLexicon("精选主词库", 500, 150);
        MaterialMainActivity activity = openMain();
        final ProgressFragment progress = fragment(activity, ProgressFragment.class);
        // The words fill in asynchronously, so the assertions below wait until at least one word
        // is loaded.
        await(() -> !progress.words.isEmpty());

        assertEquals("词库名称：精选主词库", text(progress, R.id.lexiconNameText));
        // The read position of 150 is shown one-based, which gives 151 of 500.
        assertEquals("背诵进度：151 / 500", text(progress, R.id.backgroundProgressText));
        assertEquals("完成次数：2", text(progress, R.id.completeTimesText));
        // The window opens one word before the read position (150 - 1 = 149) and holds 250 words,
        // w149..w398.
        assertEquals("w149", progress.words.get(0).getWord());
        assertEquals(250, progress.words.size());

        // the next page starts after the window, not after as many rows from the first word
        List<LexiconWord> more = progress.loadWordsInBackground();
        // The next page starts at w399 because the window ends at 149 + 250 - 1 = 398.
        assertEquals("w399", more.get(0).getWord());
        // The page holds 100 words, w399..w498, so the list grows from 250 to 350 and index 349 is
        // w(149 + 349) = w498.
        progress.showLoadedWords(more);
        assertEquals(350, progress.words.size());
        assertEquals("w498", progress.words.get(349).getWord());

        // pulling down brings the hundred words before the window
        progress.onRefresh();
        // Refreshing prepends 100 words, w49..w148, so the list grows to 450 and its first word is
        // w(149 - 100) = w49.
        await(() -> progress.words.size() == 450);
        assertEquals("w49", progress.words.get(0).getWord());
    }

    /** Opens the main screen, long-presses the progress tab's row 12 and confirms the skip. */
    ProgressFragment skipToRow12() {
        final ProgressFragment progress = fragment(openMain(), ProgressFragment.class);
        await(() -> !progress.words.isEmpty());
        ListView list = progress.getView().findViewById(R.id.listView);
        // The long-click listener is called directly with position 12 and a null view, so no
        // layout or touch is needed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 12, 12);
        clickDialogButton("确定");
        return progress;
    }

    @Test
    public void longPressSkipsTheProgressToThatWord() {
        saveLexicon("精选主词库", 30, 0);
        ProgressFragment progress = skipToRow12();

        // With a read position of 0 the window starts at w0, so row 12 is w12. The stored read
        // position becomes 12 and the tab shows 13 of 30.
        assertEquals(12, DataSupport.where("title = ?", "精选主词库").find(Lexicon.class).get(0).getReadPosition());
        assertEquals("背诵进度：13 / 30", text(progress, R.id.backgroundProgressText));
    }

    @Test
    public void longPressInALaterWindowStoresTheWordsPlaceInTheLexiconAndTheFooterIsNoWord() {
        saveLexicon("精选主词库", 30, 10);
        MySharedPreferences preferences = new MySharedPreferences(RuntimeEnvironment.getApplication());
        // With the auto-change flag on, the skip must also be written to the start_word_position
        // preference, which is checked below.
        preferences.putBoolean("current_auto_change", true);
        ProgressFragment progress = skipToRow12();

        // the window starts at w9, so row 12 is w21
        assertEquals(21, preferences.getInt("start_word_position", -1));
        assertEquals(21, DataSupport.where("title = ?", "精选主词库").find(Lexicon.class).get(0).getReadPosition());
        ListView list = progress.getView().findViewById(R.id.listView);
        // Position words.size() is the footer, one past the last word. The listener must return
        // false there, leaving the press unconsumed.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, progress.words.size(), 0));
    }

    @Test
    public void longPressSkipsTheFavouritesProgressToThatWord() {
        // The favourites lexicon holds no LexiconWord rows; the thirty FavoriteWord rows are what
        // the list shows once current_library_name selects it.
        saveLexicon("我的收藏", 0, 0);
        for (int i = 0; i < 30; i++) {
            FavoriteWord favorite = new FavoriteWord();
            favorite.setWord("f" + i);
            favorite.setMid("m" + i);
            favorite.save();
        }
        new MySharedPreferences(RuntimeEnvironment.getApplication()).putString("current_library_name", "我的收藏");
        skipToRow12();

        // Even for favourites, the skip is recorded as the lexicon's read position, 12 for row 12.
        assertEquals(12, DataSupport.where("title = ?", "我的收藏").find(Lexicon.class).get(0).getReadPosition());
    }

    @Test
    public void autoChangeSwitchIsRefusedWhileTheSettingIsOff() {
        saveLexicon("精选主词库", 10, 0);
        // The auto-change setting is turned off first, which is why the switch must refuse to turn
        // on.
        new MySharedPreferences(RuntimeEnvironment.getApplication())
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.key_preference_auto_change), false);
        MaterialMainActivity activity = openMain();
        ProgressFragment progress = fragment(activity, ProgressFragment.class);
        SwitchCompat autoChange = progress.getView().findViewById(R.id.autoChangeSwitch);

        // setChecked fires the switch's change listener, which must turn the switch back off and
        // toast prompt1.
        autoChange.setChecked(true);

        assertFalse(autoChange.isChecked());
        assertEquals(activity.getString(R.string.prompt1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void top10ListsTheWeeksMostRepliedPostsAndOpensOne() {
        saveLexicon("精选主词库", 10, 0);
        AVUser author = new AVUser();
        author.put("nickname", "贝壳");
        // Three posts with reply counts of 3, 900 and 40 are saved. The Top-10 list must order
        // them by replies, so "post 900" comes first.
        for (int replies : new int[]{3, 900, 40}) {
            AVObject post = new AVObject("Post");
            post.put("title", "post " + replies);
            post.put("replyCount", replies);
            post.put("by", author);
            // The save runs in the background with a null callback; the await below covers the
            // delay.
            post.saveInBackground(null);
        }
        // pay_thx_count is seeded at 20 so that the single tap below takes it past 20.
        new MySharedPreferences(RuntimeEnvironment.getApplication()).putInt("pay_thx_count", 20);
        MaterialMainActivity activity = openMain();
        final Top10Fragment top10 = fragment(activity, Top10Fragment.class);
        // The posts arrive from an asynchronous cloud query, so all three must be present before
        // their order is checked.
        await(() -> top10.posts.size() >= 3);

        assertEquals("post 900", top10.posts.get(0).getTitle());
        assertEquals("贝壳", top10.posts.get(0).getNickname());
        RecyclerView list = top10.getView().findViewById(R.id.recycler_view);
        // A RecyclerView creates view holders only after measure and layout, so it is laid out in
        // a 480 x 800 box before position 0 is requested.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // the 21st count opens the donation page over the post
        assertEquals(PayThanksActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent as it returns it. The earlier call took the
        // donation page and this one yields the post, so swapping the two checks would fail.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
        // The post travels as Gson JSON in the "post" extra, so it is decoded back into a Post to
        // compare its title.
        assertEquals("post 900", new Gson().fromJson(opened.getStringExtra("post"), Post.class).getTitle());
        // The donation screen is built on its own to check that its visible texts include "捐助".
        assertTrue(Robo.texts(Robolectric.buildActivity(PayThanksActivity.class).setup().get()
                .getWindow().getDecorView()).contains("捐助"));
    }
}
