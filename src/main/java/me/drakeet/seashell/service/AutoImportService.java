/*
 * Listens on the bus for AutoImportEvent and runs each import on a new thread. For a new import,
 * it first stores each word as an ImportWord row, marks the record as importing and posts
 * InitCompleteEvent. For new and resumed imports alike, it then walks the pending rows in id order
 * and looks each word up. It saves each word as a LexiconWord of the record's first lexicon,
 * deletes the row and posts progress. Setting the static sPause stops the loop before the next
 * word. isImporting is set when a request arrives and cleared when an import finishes or finds no
 * record or lexicon.
 */
package me.drakeet.seashell.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import java.util.List;

import me.drakeet.seashell.events.AutoImportEvent;
import me.drakeet.seashell.events.ImportCompleteEvent;
import me.drakeet.seashell.events.InitCompleteEvent;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.events.SendProgressEvent;
import me.drakeet.seashell.model.AutoImportRecord;
import me.drakeet.seashell.model.ImportWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconListObject;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.WordUtils;

/**
 * Imports the words of an AutoImportRecord into its lexicon in the background, each with what the
 * dictionary gives for it. The words still to import are kept as ImportWord rows, so a paused
 * import resumes where it stopped.
 */
public class AutoImportService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it tracks whether the service instance exists.
     */
    public static boolean isAlive;
    public static boolean isImporting;
    /**
     * The worker thread reads this before each word; the next AutoImportEvent clears it again.
     */
    public static boolean sPause;

    /**
     * Bound to the main looper, so events sent from the worker thread reach the bus on the main
     * thread, where the bus expects them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        isAlive = true;
        // Otto delivers an event only to handlers registered when it is posted, so an
        // AutoImportEvent posted before this point is not received.
        LoveBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
        LoveBus.getInstance().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can't be bound; requests reach it only through the bus.
        return null;
    }

    @Subscribe
    public void onAutoImportEvent(final AutoImportEvent event) {
        isImporting = true;
        sPause = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                importWords(event);
            }
        }).start();
    }

    private void importWords(AutoImportEvent event) {
        long recordId = event.recordId;
        // An unknown record id ends the import without posting any event.
        AutoImportRecord record = DataSupport.find(AutoImportRecord.class, recordId);
        if (record == null) {
            isImporting = false;
            return;
        }
        if (!event.resume) {
            // Only a new import stores words; event.words is not read when resuming.
            for (String word : event.words) {
                ImportWord importWord = new ImportWord();
                importWord.setWord(word);
                importWord.setRecordObjectId(recordId);
                importWord.save();
            }
            record.setIsIniting(false);
            record.setIsImporting(true);
            record.save();
            // Posted only after the pending rows and the record are saved.
            post(new InitCompleteEvent(recordId));
        }
        // Only the first id is used; for example, {"list":["3","8"]} imports into lexicon 3 only.
        List<String> lexiconIds = new Gson().fromJson(record.getLexiconsJson(), LexiconListObject.class).getList();
        Lexicon lexicon = DataSupport.find(Lexicon.class, Long.parseLong(lexiconIds.get(0)));
        if (lexicon == null) {
            record.setIsError(true);
            record.setIsImporting(false);
            record.save();
            isImporting = false;
            return;
        }
        // Read once and sorted by id, so words are imported in the order they were stored.
        List<ImportWord> pending = DataSupport.where("recordObjectId = ?", String.valueOf(recordId))
                .order("id asc").find(ImportWord.class);
        // Guards the division below: a record with totalAmount 0 divides by 1 instead.
        int total = Math.max(record.getTotalAmount(), 1);
        for (ImportWord importWord : pending) {
            // Checked before each word, so a pause finishes the current word and keeps the rest as
            // rows for a later resume.
            if (sPause) {
                record.setIsImporting(false);
                record.save();
                return;
            }
            LexiconWord word = new LexiconWord();
            word.setWord(importWord.getWord());
            try {
                // If the lookup throws or returns null, the word is saved with only its text and
                // the fields set below.
                JSONObject basic = WordUtils.lookUp(importWord.getWord());
                if (basic != null) {
                    WordUtils.fill(word, basic);
                }
            } catch (Exception e) {
                // a word that can't be looked up is saved with the word alone
            }
            word.setLexicon_name(lexicon.getTitle());
            word.setIsCreateBySelf(true);
            // MM-dd has no year, so words created on the same day of different years get the same
            // date.
            word.setCreateDate(TimeUtils.getDefault().formatNow("MM-dd"));
            word.save();
            // The row is deleted only after the word is saved, so an interruption between the two
            // steps can import a word twice on resume but never loses one.
            importWord.delete();
            // Counts the remaining rows afresh each time; for example, total 200 with 150 left
            // gives (200 - 150) * 100 / 200 = 25, and integer division rounds down.
            int progress = (total - DataSupport.where("recordObjectId = ?", String.valueOf(recordId))
                    .count(ImportWord.class)) * 100 / total;
            record.setCurrentProgress(progress);
            record.save();
            post(new SendProgressEvent(recordId, progress));
        }
        // Counts every word that carries the lexicon's title, not just the words imported now.
        lexicon.setAmount(DataSupport.where("lexicon_name = ?", lexicon.getTitle()).count(LexiconWord.class));
        lexicon.setDontShow(false);
        lexicon.save();
        record.setIsImporting(false);
        record.setIsComplete(true);
        record.setCurrentProgress(100);
        record.save();
        isImporting = false;
        post(new ImportCompleteEvent(recordId));
    }

    /** Events are delivered on the main thread, where the screens receive them. */
    private void post(final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LoveBus.getInstance().post(event);
            }
        });
    }
}
