/*
 * Restores the user's data from one cloud backup on a background thread. It queries the
 * WordsBackUp class for the row whose objectId is the fragment's selectedBackupId and parses its
 * four linked JSON sections with Gson. It then rewrites the matching LitePal tables through the
 * fragment's copy methods. Fixed steps up to 60 mark the parsing, and a proportional 60 to 100
 * marks the writing. onRestoreFinished then stores the reciting lexicon in the preferences and
 * sets the activity result, so the fragment and its dialog must exist before the task starts.
 */
package me.drakeet.seashell.ui.fragment;

import android.os.AsyncTask;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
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
 * Restore task: loads one backup, replaces local tables from it, and reports progress to
 * restoreProgressBar and textView.
 */
class CloudRestoreTask extends AsyncTask
{
    /**
     * The task reads selectedBackupId, preferences and autoChangeKey from this fragment and writes
     * through recitingLexiconName and the copy methods.
     */
    final SettingsFragment fragment;
    final TextView textView;

    CloudRestoreTask(SettingsFragment fragment,TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The task is declared without type arguments, so the Boolean result reaches onPostExecute
        // as a plain Object.
        return restoreInBackground(params);
    }

    /**
     * Returns true only when the backup row was found and every present section was written. An
     * AVException or a missing row gives false. A section that is missing or empty in the backup
     * leaves its local table untouched.
     */
    protected Boolean restoreInBackground(Object... params) {
        boolean success = false;
        AVQuery<AVObject> query = new AVQuery<AVObject>("WordsBackUp");
        // include() fetches the four linked child objects in the same query, so getAVObject below
        // returns them with their fields.
        query.include("favoriteWordsJson").include("lexiconWordsJson")
                .include("lexiconsJson").include("wordsJson");
        // Matching on objectId yields at most one row, and only the first element is read below.
        query.whereEqualTo("objectId", fragment.selectedBackupId);
        try {
            // This blocking find() runs on the task's background thread.
            List<AVObject> avObjects = query.find();
            if (avObjects != null && avObjects.size() != 0) {
                // Auto change is switched off before any data is replaced.
                fragment.preferences.put("current_auto_change", false);
                fragment.preferences.put(fragment.autoChangeKey, false);
                // Cleared so a name from an earlier restore cannot carry over. If the backup has
                // neither a stored name nor lexicons, it stays null and onRestoreFinished sets no
                // preferences.
                fragment.recitingLexiconName = null;
                // Each flag is set only when its section parsed into a non-empty list. That flag
                // alone decides whether the table is cleared and rewritten.
                Boolean isCloudHasFavoriteWords = false;
                Boolean isCloudHasWords = false;
                Boolean isCloudHasLexiconWords = false;
                Boolean isCloudHasLexicons = false;
                // totalProgress counts the records to write across the non-empty sections. It is
                // used as a divisor only inside the loops, so it is never zero there.
                int totalProgress = 0;
                // The fixed steps 10, 20, 40, 50 and 60 match the texts in onProgressUpdate.
                this.publishProgress(10);
                List<Lexicon> lexicons = null;
                AVObject fetchLexiconsJson = avObjects.get(0).getAVObject(
                        "lexiconsJson");
                // get is checked before getString, so a section object without its string field is
                // skipped rather than parsed.
                if (fetchLexiconsJson != null
                        && fetchLexiconsJson.get("lexiconJsonStr") != null) {
                    String backUpLexiconsJson = fetchLexiconsJson
                            .getString("lexiconJsonStr");
                    // The string is parsed with the same wrapper type CloudBackupTask uses to
                    // serialise the Lexicon table.
                    lexicons = new Gson().fromJson(backUpLexiconsJson,
                            BackUpLexiconsObject.class).getLexiconsList();
                    if (lexicons != null && lexicons.size() != 0) {
                        isCloudHasLexicons = true;
                        // totalProgress grows by each section's size; for example, 3 lexicons, 200
                        // lexicon words, 10 favourites and 37 words give 250.
                        totalProgress += lexicons.size();
                    }
                }
                this.publishProgress(20);
                List<LexiconWord> lexiconWords = null;
                AVObject fetchLexiconWordsJson = avObjects.get(0)
                        .getAVObject("lexiconWordsJson");
                if (fetchLexiconWordsJson != null
                        && fetchLexiconWordsJson.get("lexiconWordsStr") != null) {
                    String backUpFavoritesJson = fetchLexiconWordsJson
                            .getString("lexiconWordsStr");
                    lexiconWords = new Gson().fromJson(backUpFavoritesJson,
                            BackUpLexiconWordsObject.class)
                            .getLexiconWordsList();
                    if (lexiconWords != null && lexiconWords.size() != 0) {
                        isCloudHasLexiconWords = true;
                        totalProgress += lexiconWords.size();
                    }
                }

                this.publishProgress(40);
                List<FavoriteWord> favoriteWords = null;
                AVObject fetchFavoriteWordsJson = avObjects.get(0).getAVObject("favoriteWordsJson");
                if (fetchFavoriteWordsJson != null
                        && fetchFavoriteWordsJson
                        .get("favoriteWordsJsonStr") != null) {
                    String backUpFavoritesJson = fetchFavoriteWordsJson
                            .getString("favoriteWordsJsonStr");
                    favoriteWords = new Gson().fromJson(backUpFavoritesJson,BackUpFavoriteWordsObject.class).getFavoriteWordsList();
                    if (favoriteWords != null && favoriteWords.size() != 0) {
                        isCloudHasFavoriteWords = true;
                        totalProgress += favoriteWords.size();
                    }
                }
                this.publishProgress(50);
                List<Word> words = null;
                AVObject fetchWordsJson = avObjects.get(0).getAVObject("wordsJson");
                if (fetchWordsJson != null && fetchWordsJson.get("wordsJsonStr") != null) {
                    String backUpFavoritesJson = fetchWordsJson.getString("wordsJsonStr");
                    words = new Gson().fromJson(backUpFavoritesJson, BackUpWordsObject.class).getWordsList();
                    if (words != null && words.size() != 0) {
                        isCloudHasWords = true;
                        totalProgress += words.size();
                    }
                }
                // progress keeps counting across all four loops, so the bar rises once from 60 to
                // 100 over the whole write rather than restarting per table.
                int progress = 0;
                this.publishProgress(60);
                // The stored reciting lexicon name is only a fallback. When lexicons are restored,
                // the first one's title replaces it.
                if (avObjects.get(0).get("recitingLexicon") != null)
                    fragment.recitingLexiconName = avObjects.get(0).getString("recitingLexicon");
                //to save lexicons;
                if (isCloudHasLexicons) {
                    // Each table is cleared only when the backup holds rows for it.
                    DataSupport.deleteAll(Lexicon.class);
                    int lexiconNum = 0;
                    for (Lexicon lexicon : lexicons) {
                        // lexiconNum only marks the first pass, so the first lexicon in the
                        // backup's list becomes the reciting lexicon.
                        if (lexiconNum == 0) {
                            fragment.recitingLexiconName = lexicon.getTitle();
                            lexiconNum++;
                        }
                        // copyLexicon is called once per record and runs on this background
                        // thread.
                        fragment.copyLexicon(lexicon);
                        progress++;
                        // Maps the written records onto 60..100. For example, 50 of 200 gives
                        // (int)(0.25 * 40) + 60 = 70, and the last record gives 100.
                        this.publishProgress((int) ((float) progress / totalProgress * 40) + 60);
                    }
                }
                //to save lexiconWords;
                if (isCloudHasLexiconWords) {
                    // Lexicon words are cleared and rewritten independently of lexicons, so a
                    // backup with words but no lexicons leaves the old lexicons in place.
                    DataSupport.deleteAll(LexiconWord.class);
                    for (LexiconWord lexiconWord : lexiconWords) {
                        fragment.copyLexiconWord(lexiconWord);
                        progress++;
                        // This is the same mapping, continuing from the count reached above. With
                        // the 250 total, the 203rd record overall gives (int)(0.812 * 40) + 60 =
                        // 92.
                        this.publishProgress((int) ((float) progress / totalProgress * 40) + 60);
                    }
                }
                //to save favoriteWords;
                if (isCloudHasFavoriteWords) {
                    DataSupport.deleteAll(FavoriteWord.class);
                    for (FavoriteWord favoriteWord : favoriteWords) {
                        fragment.copyFavoriteWord(favoriteWord);
                        progress++;
                        // With the same 250 total, the last favourite is record 213, giving
                        // (int)(0.852 * 40) + 60 = 94.
                        this.publishProgress((int) ((float) progress / totalProgress * 40) + 60);
                    }
                }
                //to save words;
                if (isCloudHasWords) {
                    DataSupport.deleteAll(Word.class);
                    for (Word word : words) {
                        fragment.copyWord(word);
                        progress++;
                        // The last record of the last non-empty section makes progress equal
                        // totalProgress, so the final value published is exactly 100.
                        this.publishProgress((int) ((float) progress / totalProgress * 40) + 60);
                    }
                }
                // This is reached even when every section was empty. In that case no table
                // changed, yet the restore reports success and still stores recitingLexiconName.
                success = true;
            } else
                success = false;
        } catch (AVException e) {
            // A failed query throws AVException, which is printed and turned into false so
            // onRestoreFinished shows the failure toast.
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    @Override
    protected void onPostExecute(Object success) {
        // restoreInBackground never returns null, so the unboxing in onRestoreFinished cannot
        // fail.
        onRestoreFinished((Boolean) success);
    }

    /**
     * Runs on the UI thread and dismisses restoreDialog. On success, the current library name
     * and id both get the restored lexicon name, and result 1006 is set only when a name is known.
     */
    protected void onRestoreFinished(Boolean success) {
        super.onPostExecute(success);
        // The dialog is closed before either toast, on success and failure alike.
        fragment.restoreDialog.dismiss();
        if (success) {
            if (fragment.recitingLexiconName != null) {
                fragment.preferences.put("current_library_name", fragment.recitingLexiconName);
                // The id key receives the same value as the name key, so readers of
                // current_library_id get a lexicon title.
                fragment.preferences.put("current_library_id", fragment.recitingLexiconName);
                // The restored lexicon now lives in the local tables, which current_is_local
                // records.
                fragment.preferences.put("current_is_local", true);
                // setResult takes effect when the activity finishes and tells its caller, through
                // 1006, that the current library preferences were rewritten.
                fragment.getActivity().setResult(1006);
            }
            ToastUtils.showToast("还原成功！");
        } else {
            ToastUtils.showToast("还原失败，请检查网络并重试！");
        }
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // Values arrive as Object, and parsing their text gives the int. Only exact step values
        // change the text; values from 61 to 100 move only the bar.
        int integerValue = Integer.parseInt(String.valueOf(values[0]));
        // The bar moves for every value, including the proportional ones from the write loops.
        fragment.restoreProgressBar.setProgress(integerValue);
        if (integerValue == 0)
            textView.setText("正在检测云端数据...");
        if (integerValue == 10)
            textView.setText("正在获取词库列表...");
        if (integerValue == 20)
            textView.setText("正在获取词库数据...");
        if (integerValue == 40)
            textView.setText("正在获取我的收藏数据...");
        if (integerValue == 50)
            textView.setText("正在获取已背单词数据...");
        if (integerValue == 50)
            textView.setText("正在获取已背单词数据...");
        if (integerValue == 60)
            textView.setText("正在还原词库...");
    }
}
