/*
 * Downloads one lexicon from the cloud store into local storage while showing progress. The
 * background step looks up the record by activity.lexiconObjectId and keeps it in
 * activity.lexiconObject. It saves a Lexicon built from that record, then saves a LexiconWord for
 * each entry in its words JSON. Progress is pushed to activity.progressBar. On success, the
 * post-execute step reads activity.lexiconObject again to add one to its server-side download
 * count.
 */
package me.drakeet.seashell.ui;

import android.os.AsyncTask;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.google.gson.Gson;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.model.WordsListJsonObject;

class LexiconDetailActivity$4 extends AsyncTask {

    LexiconDetailActivity$4(LexiconDetailActivity activity, String title, MaterialDialog dialog)
    {
        super();
        this.activity = activity;
        lexiconTitle = title;
        this.dialog = dialog;
    }

    /**
     * Returns true only when the record was found and the lexicon and all its words were saved; a
     * failed or empty query returns false.
     */
    protected Boolean downloadLexicon(Object... params)
    {
        // Cleared first so that a failed lookup leaves null here instead of a record from an
        // earlier run.
        activity.lexiconObject = null;
        AVQuery<AVObject> query = new AVQuery<>("LexiconNew");
        query.limit(1);
        query.whereEqualTo("objectId", activity.lexiconObjectId);
        // The two pointers are included so that addBy and wordsJson arrive as objects, which the
        // cast at "addBy" and the getString on wordsJson below rely on.
        query.include("addBy").include("wordsJson");
        boolean found;
        try
        {
            // A blocking network call, which is allowed because this runs on the worker thread.
            List<AVObject> list = query.find();
            if(list != null && list.size() != 0)
            {
                activity.lexiconObject = list.get(0);
                found = true;
            } else
            {
                found = false;
            }
        }
        catch(AVException e)
        {
            e.printStackTrace();
            found = false;
        }
        Boolean result;
        if(found)
        {
            activity.author = (AVUser)activity.lexiconObject.get("addBy");
            Lexicon lexicon = new Lexicon();
            lexicon.setTitle(lexiconTitle);
            lexicon.setDescription(activity.lexiconObject.get("description").toString());
            lexicon.setAmount(activity.lexiconObject.getInt("wordAmount"));
            lexicon.setPrice(activity.lexiconObject.getInt("price"));
            lexicon.setDownloadAmount(activity.lexiconObject.getInt("downloadAmount"));
            // Prefer the original object id when one is recorded
            if(!activity.useOldObjectId)
                lexicon.setDownloadObjectId(activity.lexiconObject.getObjectId());
            else if(activity.lexiconObject.get("OldObjectId") != null)
                lexicon.setDownloadObjectId(activity.lexiconObject.getString("OldObjectId"));
            else
                lexicon.setDownloadObjectId(activity.lexiconObject.getObjectId());
            lexicon.setLexiconGroup(activity.lexiconObject.get("group").toString());
            // A lexicon counts as created by self only when the signed-in user equals the addBy
            // user.
            if(activity.currentUser.equals(activity.author))
                lexicon.setCreateBySelf(true);
            else
                lexicon.setCreateBySelf(false);
            AVObject wordsObject = (AVObject)activity.lexiconObject.get("wordsJson");
            String wordsJson = wordsObject.getString("wordsJson");
            lexicon.setLastUpdatedDate(wordsObject.getUpdatedAt());
            // A new download starts with read position -1 and zero completions.
            lexicon.setReadPosition(-1);
            lexicon.setCompleteTimes(0);
            lexicon.save();
            // The words are stored in the wordsJson field of the included wordsJson object and are
            // parsed with Gson into a list of LexiconWord.
            List<LexiconWord> wordsList = new Gson().fromJson(wordsJson, WordsListJsonObject.class).getWordsList();
            int size = wordsList.size();
            int count = 0;
            for(int j = 0; j < wordsList.size(); j++)
            {
                count++;
                // Percentage of words handled so far, counting the current one: with 4 words this
                // publishes 25, 50, 75, then 100.
                publishProgress((int)(((float)count / size) * 100F));
                LexiconWord word = new LexiconWord();
                // Only non-null fields are copied, so any field the JSON lacks keeps the new
                // word's default.
                if(wordsList.get(j).getWord() != null)
                    word.setWord(wordsList.get(j).getWord());
                if(wordsList.get(j).getPhonetic() != null)
                    word.setPhonetic(wordsList.get(j).getPhonetic());
                if(wordsList.get(j).getPhoneticUs() != null)
                    word.setPhoneticUs(wordsList.get(j).getPhoneticUs());
                if(wordsList.get(j).getSpeech() != null)
                    word.setSpeech(wordsList.get(j).getSpeech());
                if(wordsList.get(j).getExplanation() != null)
                    word.setExplanation(wordsList.get(j).getExplanation());
                if(wordsList.get(j).getExample() != null)
                    word.setExample(wordsList.get(j).getExample());
                if(wordsList.get(j).getSource() != null)
                    word.setSource(wordsList.get(j).getSource());
                if(wordsList.get(j).getMid() != null)
                    word.setMid(wordsList.get(j).getMid());
                // Each word is linked to its lexicon by title rather than by id.
                word.setLexicon_name(lexiconTitle);
                word.setIsUploaded(true);
                word.setIsCreateBySelf(false);
                word.save();
            }
            result = true;
        } else
        {
            result = false;
        }
        return result;
    }

    /**
     * Runs on the UI thread with the result of downloadLexicon; nothing is done on failure.
     */
    protected void onDownloaded(Boolean success)
    {
        super.onPostExecute(success);
        boolean succeeded = success;
        if(succeeded)
        {
            // Reads the count held by the cached record, adds one and writes it back through
            // saveInBackground; $4$1 receives this task and the success flag.
            int i = activity.lexiconObject.getInt("downloadAmount");
            activity.lexiconObject.put("downloadAmount", Integer.valueOf(i + 1));
            activity.lexiconObject.saveInBackground(new LexiconDetailActivity$4$1(this, succeeded));
        }
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // Delegates so that the untyped AsyncTask signature can hand off to the Boolean-typed
        // method.
        return downloadLexicon(params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onDownloaded((Boolean)result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // 0 is View.VISIBLE; the bar is shown and reset before the background work starts.
        activity.progressBar.setVisibility(0);
        activity.progressBar.setProgress(0);
    }

    @Override
    protected void onProgressUpdate(Object... values)
    {
        super.onProgressUpdate(values);
        // values[0] is the boxed int from publishProgress; it is converted through its string
        // form.
        int progress = Integer.parseInt(String.valueOf(values[0]));
        activity.progressBar.setProgress(progress);
    }

    final LexiconDetailActivity activity;
    final String lexiconTitle;
    final MaterialDialog dialog;
}
