/*
 * Lets the user look up a word, edit its fields and file it into one of their word lists. onCreate
 * wires the search and insert buttons and builds pageTitles: the favourites title first, then
 * every other lexicon title from the database. A ViewPager shows one ListViewFragment per title.
 * search fills the phonetic, speech and explanation fields on a background task. insert saves
 * whatever those fields hold as a FavoriteWord or LexiconWord, chosen by the page shown, and then
 * rebuilds the pager so the new word appears.
 */
package me.drakeet.seashell.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.ui.fragment.ListViewFragment;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.utils.WordUtils;

/**
 * 生词本：搜索一个单词，左右滑动下方的词库到要放入的那一个，把它插入其中
 */
public class StrangeWordActivity extends BaseActivity {

    EditText mWordTextView;
    TextView mSpeechTextView;
    TextView mPhoneticTextView;
    EditText mExplanationEditText;
    EditText mExampleEditText;
    ProgressBar mSearchProgressBar;
    ViewPager mLexiconViewPager;
    /**
     * Page titles in pager order. Index 0 is always the favourites title, so position 0 maps to
     * FavoriteWord and every other position to the Lexicon with that title; the list is filled
     * once, in onCreate.
     */
    final List<String> pageTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strange_word);
        mWordTextView = (EditText) findViewById(R.id.tv_word);
        mSpeechTextView = (TextView) findViewById(R.id.tv_speech);
        mPhoneticTextView = (TextView) findViewById(R.id.tv_phonetic);
        mExplanationEditText = (EditText) findViewById(R.id.tv_explanation);
        mExampleEditText = (EditText) findViewById(R.id.et_example);
        mSearchProgressBar = (ProgressBar) findViewById(R.id.pb_search);
        mLexiconViewPager = (ViewPager) findViewById(R.id.viewpage_lexicon);
        ((Button) findViewById(R.id.bt_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.bt_insert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insert();
            }
        });
        pageTitles.add("我的收藏");
        // The query excludes the favourites title so it is not listed twice if a Lexicon row
        // carries it too.
        for (Lexicon lexicon : DataSupport.where("title != ?", "我的收藏").find(Lexicon.class)) {
            pageTitles.add(lexicon.getTitle());
        }
        // The adapter reads pageTitles on demand, so it is set only after the list is complete.
        mLexiconViewPager.setAdapter(newPagerAdapter());
    }

    @Override
    protected boolean canBack() {
        return true;
    }

    /**
     * Builds a new adapter on each call; insert calls this again so the pages are rebuilt and
     * their lists reloaded with the new word.
     */
    private PagerAdapter newPagerAdapter() {
        return new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ListViewFragment.newInstance(position, 0, pageTitles.get(position));
            }

            @Override
            public int getCount() {
                return pageTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        };
    }

    /**
     * Empties phonetic, speech and explanation, then fills them from the dictionary; they stay
     * editable when it fails.
     */
    void search() {
        final String word = mWordTextView.getText().toString().trim();
        if (word.length() == 0) {
            mWordTextView.setError(getString(R.string.error_field_required));
            return;
        }
        mPhoneticTextView.setText("");
        mSpeechTextView.setText("");
        mExplanationEditText.setText("");
        mSearchProgressBar.setVisibility(View.VISIBLE);
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                try {
                    return WordUtils.lookUp(word);
                } catch (Exception e) {
                    // Returning the exception instead of throwing hands it to onPostExecute, which
                    // runs on the main thread and shows its message.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                mSearchProgressBar.setVisibility(View.GONE);
                // There are three outcomes. A JSONObject is a hit, and null means the word was not
                // found. Anything else is taken to be the caught exception, and its message is
                // shown.
                if (!(result instanceof JSONObject)) {
                    ToastUtils.showToast(result == null ? "没有找到这个单词" : ((Exception) result).getMessage());
                    return;
                }
                LexiconWord found = new LexiconWord();
                // The JSON is parsed into a throwaway LexiconWord only to reuse WordUtils.fill;
                // nothing is saved here.
                WordUtils.fill(found, (JSONObject) result);
                mPhoneticTextView.setText(found.getPhonetic());
                mSpeechTextView.setText(found.getSpeech());
                mExplanationEditText.setText(found.getExplanation());
            }
        });
    }

    /** Saves the word into the lexicon of the page shown (page 0: the favourites) and reloads it. */
    void insert() {
        String word = mWordTextView.getText().toString().trim();
        if (word.length() == 0) {
            mWordTextView.setError(getString(R.string.error_field_required));
            return;
        }
        int page = mLexiconViewPager.getCurrentItem();
        String title = pageTitles.get(page);
        // The creation date is stored with the MM-dd pattern only, so the year is not kept.
        String createDate = TimeUtils.getDefault().formatNow("MM-dd");
        if (page == 0) {
            FavoriteWord favoriteWord = new FavoriteWord();
            favoriteWord.setWord(word);
            // The fields are saved as currently shown. A word inserted without searching, or after
            // a failed search, is saved with blank phonetic, speech and explanation unless the
            // user typed them.
            favoriteWord.setPhonetic(mPhoneticTextView.getText().toString());
            favoriteWord.setSpeech(mSpeechTextView.getText().toString());
            favoriteWord.setExplanation(mExplanationEditText.getText().toString());
            favoriteWord.setExample(mExampleEditText.getText().toString());
            favoriteWord.setCreateDate(createDate);
            favoriteWord.save();
        } else {
            LexiconWord lexiconWord = new LexiconWord();
            lexiconWord.setWord(word);
            lexiconWord.setPhonetic(mPhoneticTextView.getText().toString());
            lexiconWord.setSpeech(mSpeechTextView.getText().toString());
            lexiconWord.setExplanation(mExplanationEditText.getText().toString());
            lexiconWord.setExample(mExampleEditText.getText().toString());
            lexiconWord.setCreateDate(createDate);
            lexiconWord.setLexicon_name(title);
            lexiconWord.setIsCreateBySelf(true);
            lexiconWord.save();
            // The lexicon's amount is recounted from the LexiconWord rows with this name instead
            // of incremented, so it matches the table after the save.
            Lexicon lexicon = DataSupport.where("title = ?", title).limit(1).find(Lexicon.class).get(0);
            lexicon.setAmount(DataSupport.where("lexicon_name = ?", title).count(LexiconWord.class));
            lexicon.save();
        }
        ToastUtils.showToast("已插入到" + title);
        // Setting an adapter moves the pager back to the first page, so setCurrentItem then
        // returns to the page that was written to.
        mLexiconViewPager.setAdapter(newPagerAdapter());
        mLexiconViewPager.setCurrentItem(page);
    }
}
