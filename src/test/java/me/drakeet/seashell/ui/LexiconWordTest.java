/*
 * Exercises the lexicon word screen against a local database seeded before each test. Each test
 * opens the 托福 lexicon and waits for the adapter to exist. It then works through list taps,
 * dialogs, menu items and cached audio, and checks the screen fields and the rows stored through
 * DataSupport. Audio comes from empty files in the cache directory plus a media-player shadow that
 * counts what it is given. The cloud test saves a lexicon through the AVObject API. The dictionary
 * test serves lookups from a DictionaryServer that is open only inside a try block.
 */
package me.drakeet.seashell.ui;

import static me.drakeet.seashell.Robo.await;
import static me.drakeet.seashell.Robo.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import me.drakeet.seashell.DictionaryServer;
import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.WordsListJsonObject;
import me.drakeet.seashell.ui.fragment.MainScreenTest;
import me.drakeet.seashell.utils.MySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LexiconWordTest {

    /**
     * This is the screen under test, rebuilt for every test by openLexicon.
     */
    LexiconWordActivity activity;
    /**
     * This is the word list view; row() passes it to the adapter as the parent.
     */
    ListView list;

    @Before
    public void openLexicon() {
        // The assertions below expect three words named w0 to w2, with w2 listed first and a
        // completion count of 2.
        MainScreenTest.saveLexicon("托福", 3, -1);
        Intent intent = new Intent().putExtra("title", "托福");
        activity = Robolectric.buildActivity(LexiconWordActivity.class, intent).setup().get();
        list = (ListView) activity.findViewById(R.id.listview);
        // The adapter is set after setup returns, and the tests index into it, so they must not
        // start before it exists.
        await(() -> activity.adapter != null);
    }

    View row(int position) {
        // A fresh view is built each time with no recycled view passed in, so it reflects the
        // adapter's current state.
        return activity.adapter.getView(position, null, list);
    }

    @Test
    public void listsTheLexiconNewestFirstWithItsProgress() {
        assertEquals("w2", activity.words.get(0).getWord());
        assertEquals(3, activity.adapter.getCount());
        assertEquals("背诵进度：0/3", ((TextView) activity.findViewById(R.id.readPosition)).getText().toString());
        assertEquals("完成次数：2", ((TextView) activity.findViewById(R.id.completeTimes)).getText().toString());
        // the load-more footer row is not a word
        list.performItemClick(null, 3, 3);
        assertEquals(null, Robo.latestDialog());
        // back leaves the screen
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedWordOpensItsDetailsAndAnUnreachableDictionaryShowsNone() {
        // With the newest first (w2, w1, w0), position 1 is w1.
        list.performItemClick(null, 1, 1);
        assertTrue(Robo.texts(Robo.latestDialog().getWindow().getDecorView()).contains("序号：1"));
        // The first dialog is closed so that the next latestDialog call finds the second tap's
        // dialog.
        clickDialogButton(activity.getString(android.R.string.yes));

        new MySharedPreferences(activity).putString(activity.getString(R.string.audio_settings_key), "美式");
        list.performItemClick(null, 0, 0);
        await(() -> Robo.latestDialog().isShowing());
        String details = Robo.texts(Robo.latestDialog().getWindow().getDecorView());
        // The details go in as the message, so a failing assertion prints what was shown.
        assertTrue(details, details.contains("w2\n无\n"));
    }

    @Test
    public void deletedWordLeavesTheListAndTheLexicon() {
        // Row 0 is w2. Deleting it takes the list from three words to two and the lexicon amount
        // from 3 to 2.
        row(0).findViewById(R.id.iv_delete).performClick();
        clickDialogButton(activity.getString(R.string.confirm));

        assertEquals(2, activity.words.size());
        assertEquals(0, DataSupport.where("word = ?", "w2").count(LexiconWord.class));
        assertEquals(2, DataSupport.where("title = ?", "托福").find(Lexicon.class).get(0).getAmount());
    }

    /** Cached audio for the three words, and a media player that plays anything it is given. */
    AtomicInteger cacheAudio() throws IOException {
        // Each word gets an empty _en.mp3 file and an empty _am.mp3 file, so playback can use
        // either audio setting.
        File audio = new File(activity.getCacheDir(), "audio");
        audio.mkdirs();
        for (String word : new String[]{"w0", "w1", "w2"}) {
            new File(audio, word + "_en.mp3").createNewFile();
            new File(audio, word + "_am.mp3").createNewFile();
        }
        AtomicInteger played = new AtomicInteger();
        // Each data source the player is handed adds one to the count. MediaInfo(100, 0) gives it
        // a 100 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            played.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        return played;
    }

    @Test
    public void longPressPlaysTheCachedPronunciation() throws IOException {
        AtomicInteger played = cacheAudio();
        // A long press on position 0 should prepare exactly one file.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        await(() -> played.get() == 1);
    }

    @Test
    public void detailsCanBeHidden() {
        // The menu is inflated after setup, so the test waits until the item is there.
        await(() -> activity.toolbar.getMenu().findItem(R.id.menu_show_or_hide) != null);
        View actionView = activity.toolbar.getMenu().findItem(R.id.menu_show_or_hide).getActionView();
        // the details show and the switch is on: one tap hides them
        ((CompoundButton) actionView.findViewById(R.id.syw_show_or_hide)).toggle();
        assertEquals("", ((TextView) row(0).findViewById(R.id.explanation)).getText().toString());
    }

    @Test
    public void playbackHighlightsEachWordAndStopsOnRequest() throws IOException {
        cacheAudio();
        // The same RoboMenuItem is passed every time, so the title the screen sets on it can be
        // read back.
        RoboMenuItem play = new RoboMenuItem(R.id.menu_play);
        activity.onOptionsItemSelected(play);
        clickDialogButton("确定~");

        await(() -> row(0).findViewById(R.id.word_item).isSelected());
        assertEquals("暂停轮播", play.getTitle().toString());
        activity.onOptionsItemSelected(play);
        await(() -> "开始轮播".equals(play.getTitle().toString()));
        // After the stop, the last row is expected to be unselected.
        assertFalse(row(2).findViewById(R.id.word_item).isSelected());
    }

    /** Opens the playback dialog and starts playing the first two words. */
    void playTwoWords(RoboMenuItem play) {
        activity.onOptionsItemSelected(play);
        ((EditText) Robo.latestDialog().findViewById(R.id.et_end)).setText("2");
        clickDialogButton("确定~");
    }

    @Test
    public void playbackStoppedAndStartedAgainMidWordPlaysOnlyTheNewRound() throws IOException {
        AtomicInteger played = cacheAudio();
        RoboMenuItem play = new RoboMenuItem(R.id.menu_play);
        playTwoWords(play);
        // Stopping once the first word has played means the first round contributes exactly one
        // play.
        await(() -> played.get() == 1);
        activity.onOptionsItemSelected(play);
        playTwoWords(play);

        await(() -> "开始轮播".equals(play.getTitle().toString()));
        // the stopped round ends with its first word; the new one plays both
        assertEquals(3, played.get());
    }

    @Test
    public void downloadedLexiconTakesTheNewerWordsFromTheCloud() throws Exception {
        AVUser author = new AVUser();
        author.setUsername("13500000001");
        author.setPassword("secret1");
        author.signUp();
        AVObject wordsObject = new AVObject("WordsListJson");
        WordsListJsonObject cloudWords = new WordsListJsonObject();
        // The cloud copy is the local word list with its first word renamed to "updated".
        cloudWords.setWordsList(new ArrayList<>(DataSupport.where("lexicon_name = ?", "托福").find(LexiconWord.class)));
        cloudWords.getWordsList().get(0).setWord("updated");
        wordsObject.put("wordsJson", new Gson().toJson(cloudWords));
        AVObject cloudLexicon = new AVObject("LexiconNew");
        cloudLexicon.put("addBy", author);
        cloudLexicon.put("wordsJson", wordsObject);
        cloudLexicon.save();
        Lexicon downloaded = DataSupport.where("title = ?", "托福").find(Lexicon.class).get(0);
        // Linking the local lexicon to the cloud row makes it a downloaded lexicon.
        downloaded.setDownloadObjectId(cloudLexicon.getObjectId());
        // The epoch date is older than any save time, so the cloud row counts as newer.
        downloaded.setLastUpdatedDate(new Date(0));
        downloaded.save();
        // A different user signs up before the screen is opened again, and the update is still
        // expected to come from the author's row.
        AVUser reader = new AVUser();
        reader.setUsername("13500000002");
        reader.setPassword("secret1");
        reader.signUp();
        LexiconWordActivity reopened = Robolectric.buildActivity(LexiconWordActivity.class,
                new Intent().putExtra("title", "托福")).setup().get();

        reopened.onOptionsItemSelected(new RoboMenuItem(R.id.menu_upload));
        await(() -> "更新完成!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, DataSupport.where("word = ?", "updated").count(LexiconWord.class));
        // The words are replaced, not added to: the amount stays at 3.
        assertEquals(3, DataSupport.where("title = ?", "托福").find(Lexicon.class).get(0).getAmount());
    }

    static void search(StrangeWordActivity strange, String word) {
        ((TextView) strange.findViewById(R.id.tv_word)).setText(word);
        strange.findViewById(R.id.bt_search).performClick();
        // The search is treated as finished once its progress bar is gone.
        await(() -> strange.findViewById(R.id.pb_search).getVisibility() == View.GONE);
    }

    static String text(StrangeWordActivity strange, int id) {
        return ((TextView) strange.findViewById(id)).getText().toString();
    }

    @Test
    public void wordSearchedInStrangeWordsLandsInTheLexicon() throws Exception {
        activity.onAddWord(null);
        // onAddWord starts the word-search screen, and that screen is built from the intent it
        // sent.
        StrangeWordActivity strange = Robolectric.buildActivity(StrangeWordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        try (DictionaryServer dictionary = new DictionaryServer(
                Collections.singletonMap("zebra", DictionaryServer.entry("ˈzebrə", "\"n. 斑马\"")))) {
            // The served entry has phonetic ˈzebrə and the explanation "n. 斑马".
            search(strange, "zebra");
            // Phonetic, speech and explanation are joined with spaces. The phonetic shows in
            // brackets and the speech is taken from the explanation's leading "n.".
            assertEquals("[ˈzebrə] n. n. 斑马", text(strange, R.id.tv_phonetic) + " "
                    + text(strange, R.id.tv_speech) + " " + text(strange, R.id.tv_explanation));
            // a word the dictionary lacks keeps nothing of the previous one
            search(strange, "okapi");
        }
        // The dictionary server is closed by now. Every field was emptied by the failed "okapi"
        // search.
        assertEquals("", text(strange, R.id.tv_phonetic) + text(strange, R.id.tv_speech) + text(strange, R.id.tv_explanation));
        ((TextView) strange.findViewById(R.id.tv_explanation)).setText("n. 霍加狓");

        // With the pager on page 1, the insert is expected to put the word into 托福, as the
        // assertions check.
        strange.mLexiconViewPager.setCurrentItem(1);
        strange.findViewById(R.id.bt_insert).performClick();

        LexiconWord added = DataSupport.where("word = ?", "okapi").find(LexiconWord.class).get(0);
        assertEquals("托福", added.getLexicon_name());
        assertEquals("", added.getPhonetic());
        assertEquals("n. 霍加狓", added.getExplanation());
        // The lexicon amount goes from 3 to 4.
        assertEquals(4, DataSupport.where("title = ?", "托福").find(Lexicon.class).get(0).getAmount());
    }
}
