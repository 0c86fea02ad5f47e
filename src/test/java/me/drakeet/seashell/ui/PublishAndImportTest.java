/*
 * Covers publishing a self-made lexicon to the cloud and importing words from a text file. The
 * publish screen writes a LexiconNew row linked to a WordsListJson row, records the cloud id
 * locally, and is reopened with the same intent to edit and then to withdraw. The import screen
 * starts AutoImportService, which the tests build from the started intent and only create.
 * Dictionary answers come from a DictionaryServer, and progress is read from AutoImportRecord
 * rows. Both controllers are kept so that the @After method can destroy them.
 */
package me.drakeet.seashell.ui;

import static me.drakeet.seashell.Robo.await;
import static me.drakeet.seashell.Robo.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.seashell.DictionaryServer;
import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.model.AutoImportRecord;
import me.drakeet.seashell.model.ImportWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconListObject;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.service.AutoImportService;
import me.drakeet.seashell.ui.fragment.MainScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishAndImportTest {

    ActivityController<QuickImportLexiconActivity> importScreen;
    ServiceController<AutoImportService> service;

    @After
    public void closeImport() {
        // Both controllers are set together in openImportScreen, so checking one is enough.
        if (importScreen != null) {
            importScreen.destroy();
            service.destroy();
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static LexiconPublishActivity publishScreen(Intent intent) {
        return Robolectric.buildActivity(LexiconPublishActivity.class, intent).setup().get();
    }

    /** The published rows of the lexicon 我的单词 (the cloud stand-in keeps others' for the run). */
    static List<AVObject> published() throws AVException {
        // Including wordsJson fetches the linked words object's fields along with each row.
        return new AVQuery<>("LexiconNew").whereEqualTo("title", "我的单词").include("wordsJson").find();
    }

    @Test
    public void selfMadeLexiconIsPublishedEditedAndWithdrawn() throws Exception {
        // A signed-up user is set up before publishing.
        AVUser user = new AVUser();
        user.setUsername("13700000001");
        user.setPassword("secret1");
        user.signUp();
        // Ten words is the smallest amount that passes; nine is refused in the next test.
        MainScreenTest.saveLexicon("我的单词", 10, -1);

        LexiconPublishActivity publish = publishScreen(new Intent().putExtra("isEdit", false));
        type(publish, R.id.ex_description_et, "十个词");
        publish.findViewById(R.id.ex_button).performClick();
        await(publish::isFinishing);
        // This result code, 1011, marks the publish. The withdraw below ends with 1010.
        assertEquals(1011, shadowOf(publish).getResultCode());
        AVObject lexiconObject = published().get(0);
        // The words object's id is kept to check later that withdrawing deletes it as well.
        String wordsObjectId = lexiconObject.getAVObject("wordsJson").getObjectId();
        assertEquals("我的单词", lexiconObject.getString("title"));
        assertEquals(10, lexiconObject.getInt("wordAmount"));
        // w9 is the last of the ten saved words, so the whole list was uploaded.
        assertTrue(lexiconObject.getAVObject("wordsJson").getString("wordsJson").contains("\"w9\""));
        Lexicon local = DataSupport.where("title = ?", "我的单词").find(Lexicon.class).get(0);
        assertEquals(lexiconObject.getObjectId(), local.getDownloadObjectId());

        // The edit intent carries the published values that the form is expected to show.
        Intent edit = new Intent().putExtra("isEdit", true).putExtra("title", "我的单词")
                .putExtra("objectId", lexiconObject.getObjectId()).putExtra("description", "十个词")
                .putExtra("group", "学科专业").putExtra("price", 8);
        LexiconPublishActivity editing = publishScreen(edit);
        // The form fields are filled after setup, so pending work runs before they are read.
        Robo.idle();
        // the form shows the published values, and changing the price alone keeps the description
        assertEquals("十个词", ((EditText) editing.findViewById(R.id.ex_description_et)).getText().toString());
        assertEquals("8", ((EditText) editing.findViewById(R.id.ex_price_et)).getText().toString());
        type(editing, R.id.ex_price_et, "9");
        editing.findViewById(R.id.ex_button).performClick();
        await(editing::isFinishing);
        assertEquals("十个词", published().get(0).getString("description"));
        assertEquals(9, published().get(0).getInt("price"));

        // The same edit intent opens the screen again, this time to withdraw.
        LexiconPublishActivity withdrawing = publishScreen(edit);
        withdrawing.onDeleteLexicon(null);
        clickDialogButton(withdrawing.getString(R.string.l_yes));
        await(withdrawing::isFinishing);
        assertEquals(1010, shadowOf(withdrawing).getResultCode());
        assertTrue(published().isEmpty());
        assertTrue(new AVQuery<>("WordsListJson").whereEqualTo("objectId", wordsObjectId).find().isEmpty());
        // Withdrawing also clears the local link to the cloud row.
        assertNull(DataSupport.where("title = ?", "我的单词").find(Lexicon.class).get(0).getDownloadObjectId());
    }

    @Test
    public void lexiconOfFewerThanTenWordsIsNotPublished() throws Exception {
        MainScreenTest.saveLexicon("小词库", 9, -1);
        LexiconPublishActivity publish = publishScreen(new Intent());
        type(publish, R.id.ex_description_et, "九个词");
        publish.findViewById(R.id.ex_button).performClick();
        Robo.idle();
        assertEquals("词量小于10，无法发布",
                ((EditText) publish.findViewById(R.id.ex_name_et)).getError().toString());
        assertFalse(publish.isFinishing());
    }

    QuickImportLexiconActivity openImportScreen() {
        importScreen = Robolectric.buildActivity(QuickImportLexiconActivity.class).setup();
        QuickImportLexiconActivity activity = importScreen.get();
        // Only create is called on the service; the test does not start it.
        service = Robolectric.buildService(AutoImportService.class,
                shadowOf(activity).getNextStartedService()).create();
        return activity;
    }

    @Test
    public void textFileIsImportedIntoANewLexiconWithTheDictionarysAnswers() throws Exception {
        File text = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "words.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            // The assertion below expects the second "the", the second "fox", "mp3", "2nd", "a"
            // and "狐狸" to be dropped, while "I" and "well-known" are kept. That leaves ten words
            // in file order.
            out.write("The quick brown fox jumps over the lazy dog.\nmp3 2nd a I well-known 狐狸 fox".getBytes("UTF-8"));
        }
        Map<String, String> answers = new HashMap<>();
        answers.put("fox", DictionaryServer.entry("fɒks", "\"n. 狐狸\", \"vt. 欺骗\""));
        answers.put("dog", DictionaryServer.entry("dɒɡ", "\"n. 狗\""));
        // An error reply for "lazy" stands for a failed lookup.
        answers.put("lazy", "{\"errorCode\":50}");
        List<LexiconWord> words;
        try (DictionaryServer dictionary = new DictionaryServer(answers)) {
            QuickImportLexiconActivity activity = openImportScreen();
            activity.onSearchTxt(null);
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            // The screen's picker result is delivered as a file URI to the text file.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
            await(() -> Robo.texts(Robo.latestDialog().getWindow().getDecorView()).contains("识别到生词量：10"));
            ((EditText) Robo.latestDialog().findViewById(R.id.edit_lexicon_title)).setText("短文");
            ((EditText) Robo.latestDialog().findViewById(R.id.edit_lexicon_description)).setText("一段短文");
            clickDialogButton("确定~");

            AutoImportRecord record = activity.records.get(0);
            await(record::getIsComplete);
            // A finished record shows progress 100 and has been saved with a creation time.
            assertEquals(100, record.getCurrentProgress());
            assertTrue(DataSupport.find(AutoImportRecord.class, record.getBaseObjId()).getCreateTime() > 0);
            // Ordering by id gives the words in the order they were stored.
            words = DataSupport.where("lexicon_name = ?", "短文").order("id").find(LexiconWord.class);
        }
        assertEquals(Arrays.asList("The", "quick", "brown", "fox", "jumps", "over", "lazy", "dog", "I", "well-known"),
                words.stream().map(LexiconWord::getWord).collect(java.util.stream.Collectors.toList()));
        // Index 3 is fox. Its two explanation entries are joined by a newline, and the speech is
        // taken from the first entry.
        assertEquals("[fɒks]", words.get(3).getPhonetic());
        assertEquals("n.", words.get(3).getSpeech());
        assertEquals("n. 狐狸\nvt. 欺骗", words.get(3).getExplanation());
        assertEquals("n. 狗", words.get(7).getExplanation());
        // no entry, and a failed lookup: the word alone
        assertNull(words.get(1).getExplanation());
        assertNull(words.get(6).getExplanation());
        Lexicon lexicon = DataSupport.where("title = ?", "短文").find(Lexicon.class).get(0);
        assertEquals(10, lexicon.getAmount());
        // The lexicon is visible once the import is complete.
        assertFalse(lexicon.getDontShow());
    }

    @Test
    public void missingTextFileIsReadAsNoWords() {
        QuickImportLexiconActivity activity = openImportScreen();
        activity.onSearchTxt(null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "gone.txt"))));
        await(() -> Robo.texts(Robo.latestDialog().getWindow().getDecorView()).contains("当前文件中并未包含任何单词！"));
    }

    @Test
    public void pausedImportResumesWhereItStopped() {
        Lexicon lexicon = new Lexicon();
        lexicon.setTitle("半途");
        // The lexicon starts hidden, as one still being filled would be.
        lexicon.setDontShow(true);
        lexicon.setCreateBySelf(true);
        lexicon.save();
        LexiconListObject lexicons = new LexiconListObject();
        lexicons.setList(Arrays.asList(String.valueOf(lexicon.getBaseObjId())));
        AutoImportRecord record = new AutoImportRecord();
        record.setLexiconsJson(new Gson().toJson(lexicons));
        // A total of 4 with progress 25 means one word out of four was done before the pause.
        record.setTotalAmount(4);
        record.setCurrentProgress(25);
        record.setCreateTime(System.currentTimeMillis());
        record.save();
        // The three remaining words wait as ImportWord rows tied to the record's id.
        for (String word : new String[]{"river", "stone", "cloud"}) {
            ImportWord pending = new ImportWord();
            pending.setWord(word);
            pending.setRecordObjectId(record.getBaseObjId());
            pending.save();
        }

        QuickImportLexiconActivity activity = openImportScreen();
        android.view.View row = activity.importRecordListView.getAdapter().getView(0, null, activity.importRecordListView);
        // The start button on the first record row resumes the import.
        row.findViewById(R.id.iv_start).performClick();
        assertEquals("已开启！", ShadowToast.getTextOfLatestToast());

        await(() -> activity.records.get(0).getIsComplete());
        assertEquals(3, DataSupport.where("lexicon_name = ?", "半途").count(LexiconWord.class));
        // All three pending words land in the lexicon, and the pending rows are removed.
        assertEquals(0, DataSupport.count(ImportWord.class));
    }
}
