/*
 * Backs up the four local word tables in two stages, with the SettingsFragment holding the state
 * between them. The background stage reads the tables through LitePal, turns each non-empty one
 * into a JSON string with Gson and stores it in a fragment field. onPostExecute then passes those
 * fields to uploadBackup. Progress goes to the fragment's backupProgressBar and to textView, so
 * the bar and backupDialog must exist before execute is called.
 */
package me.drakeet.seashell.ui.fragment;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import me.drakeet.seashell.model.BackUpFavoriteWordsObject;
import me.drakeet.seashell.model.BackUpLexiconWordsObject;
import me.drakeet.seashell.model.BackUpLexiconsObject;
import me.drakeet.seashell.model.BackUpWordsObject;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.Word;
import me.drakeet.seashell.utils.ToastUtils;

import org.litepal.crud.DataSupport;

/**
 * Backup task: serialises the four local tables into the fragment's JSON fields, then hands them
 * to uploadBackup on the UI thread.
 */
class CloudBackupTask extends AsyncTask
{
    /**
     * The task writes the fragment's JSON fields and reads its bar, dialog and upload method, so
     * the fragment must outlive the task.
     */
    final SettingsFragment fragment;
    final TextView textView;
    CloudBackupTask(SettingsFragment settingsFragment,TextView textView) {
        fragment = settingsFragment;
        this.textView = textView;
    }

    @Override
    protected Object doInBackground(Object ... params) {
        // The task is declared raw, so the Boolean returned here reaches onPostExecute as an
        // Object and is cast back there.
        return backupInBackground(params);
    }

    /**
     * Backs up only when the lexicons, other than the one with the excluded title, hold a nonzero
     * total amount. Otherwise it returns false and nothing is uploaded. select("amount") loads
     * just that column for the sum.
     */
    protected Boolean backupInBackground(Object... params) {
        boolean success = false;
        int totalAmount = 0;
        // For example, amounts 0, 12 and 0 sum to 12, so the backup runs even if favourites are
        // empty.
        List<Lexicon> lexicons = DataSupport.where("title != ?", "我的收藏").select("amount").find(Lexicon.class);
        for (Lexicon lexicon : lexicons) {
            totalAmount += lexicon.getAmount();
        }
        if (totalAmount != 0) {
            Gson gson = new Gson();
            List<FavoriteWord> favoriteWords = DataSupport.findAll(FavoriteWord.class);
            // The fixed steps match the texts in onProgressUpdate. The bar reaches 100 only after
            // the upload succeeds.
            this.publishProgress(5);
            // An empty table leaves its field null, so uploadBackup omits it.
            if (favoriteWords != null && favoriteWords.size() != 0) {
                BackUpFavoriteWordsObject backUpFavoritesObject = new BackUpFavoriteWordsObject();
                backUpFavoritesObject.setFavoriteWordsList(favoriteWords);
                // The JSON goes into a fragment field rather than the result, since
                // onBackupFinished reads all four from the fragment.
                fragment.favoriteWordsJson = gson.toJson(backUpFavoritesObject);
            }
            this.publishProgress(10);
            // Reading and serialising are reported as separate steps: 10 before reading words, 15
            // after reading, and 20 after serialising.
            List<Word> words = DataSupport.findAll(Word.class);
            this.publishProgress(15);
            if (words != null && words.size() != 0) {
                BackUpWordsObject backUpWordsObject = new BackUpWordsObject();
                backUpWordsObject.setWordsList(words);
                fragment.wordsJson = gson.toJson(backUpWordsObject);
            }
            this.publishProgress(20);
            List<Lexicon> backUpLexicons = DataSupport.findAll(Lexicon.class);
            this.publishProgress(25);
            if (backUpLexicons != null && backUpLexicons.size() != 0) {
                BackUpLexiconsObject backUpLexiconsObject = new BackUpLexiconsObject();
                backUpLexiconsObject.setLexiconsList(backUpLexicons);
                fragment.lexiconsJson = gson.toJson(backUpLexiconsObject);
            }
            this.publishProgress(50);
            List<LexiconWord> lexiconWords = DataSupport.findAll(LexiconWord.class);
            this.publishProgress(75);
            if (lexiconWords != null && lexiconWords.size() != 0) {
                BackUpLexiconWordsObject backUpLexiconWordsObject = new BackUpLexiconWordsObject();
                backUpLexiconWordsObject.setLexiconWordsList(lexiconWords);
                fragment.lexiconWordsJson = gson.toJson(backUpLexiconWordsObject);
            }
            this.publishProgress(90);
            // success means only that there was something to back up. The upload happens later and
            // reports its own result.
            success = true;
        } else
            success = false;
        return success;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // SettingsFragment.BackupConfirmListener sets the bar before this runs.
        fragment.backupProgressBar.setVisibility(View.VISIBLE);
        // Resets to 0 so a bar left from an earlier run starts over. This runs on the main thread
        // before doInBackground.
        fragment.backupProgressBar.setProgress(0);
    }

    @Override
    protected void onPostExecute(final Object success) {
        onBackupFinished((Boolean)success);
    }

    /**
     * The upload starts here, on the UI thread, with the fields the background step filled.
     */
    protected void onBackupFinished(Boolean success) {
        // AsyncTask's base onPostExecute has an empty body, so this call changes nothing.
        super.onPostExecute(success);
        // Unboxing cannot fail here, because backupInBackground always returns true or false.
        if (success) {
            fragment.uploadBackup(fragment.favoriteWordsJson, fragment.wordsJson, fragment.lexiconsJson, fragment.lexiconWordsJson);
        } else {
            ToastUtils.showToast("\u5E76\u6CA1\u6709\u9664\u53BB\u3010\u6211\u7684\u6536\u85CF\u3011\u5916\u7684\u8BCD\u5E93\u5B58\u5728\u5355\u8BCD\uFF0C\u6240\u4EE5\u5F53\u524D\u6682\u4E0D\u63D0\u4F9B\u4E91\u5907\u4EFD\u670D\u52A1\uFF01");
            // On this path uploadBackup is never reached, so the dialog is dismissed here.
            fragment.backupDialog.dismiss();
        }
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // Values are published as boxed Integers, and parsing their text turns them back into int.
        int integerValue = Integer.parseInt(String.valueOf(values[0]));
        fragment.backupProgressBar.setProgress(integerValue);
        // Only the fixed step values change the text. This task never publishes 0, so that text
        // appears only if 0 is set from elsewhere.
        if (integerValue == 0)
            textView.setText("\u6B63\u5728\u83B7\u53D6\u6211\u7684\u6536\u85CF\u6570\u636E...");
        if (integerValue == 5)
            textView.setText("\u6B63\u5728\u5907\u4EFD\u6211\u7684\u6536\u85CF\u6570\u636E...");
        if (integerValue == 10)
            textView.setText("\u6B63\u5728\u83B7\u53D6\u5DF2\u80CC\u5355\u8BCD\u6570\u636E...");
        if (integerValue == 15)
            textView.setText("\u6B63\u5728\u5907\u4EFD\u5DF2\u80CC\u5355\u8BCD\u6570\u636E...");
        if (integerValue == 20)
            textView.setText("\u6B63\u5728\u83B7\u53D6\u8BCD\u5E93\u5217\u8868...");
        if (integerValue == 25)
            textView.setText("\u6B63\u5728\u5907\u4EFD\u8BCD\u5E93\u5217\u8868...");
        if (integerValue == 50)
            textView.setText("\u6B63\u5728\u83B7\u53D6\u8BCD\u5E93\u6570\u636E,\u8BF7\u8010\u5FC3\u7B49\u5019...");
        if (integerValue == 75)
            textView.setText("\u6B63\u5728\u5907\u4EFD\u8BCD\u5E93\u6570\u636E...");
        if (integerValue == 90)
            textView.setText("\u6B63\u5728\u4E0A\u4F20\u8BCD\u5E93\u6570\u636E...");
    }
}
