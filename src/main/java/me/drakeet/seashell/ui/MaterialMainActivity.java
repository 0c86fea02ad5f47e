/*
 * The main screen shows two tabs built from fragments and handles the progress fragment's request
 * to jump to a word. skipToWord finds the current lexicon by the title saved in preferences and
 * computes the word's zero-based index by counting rows with smaller ids. It saves that index as
 * the lexicon's readPosition, then posts CheckProgressEvent so the progress display can reload.
 * Fragment callbacks arrive through the two interfaces this class implements.
 */
package me.drakeet.seashell.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import org.litepal.crud.DataSupport;

import me.drakeet.seashell.R;
import me.drakeet.seashell.events.CheckProgressEvent;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.ui.fragment.ProgressFragment;
import me.drakeet.seashell.ui.fragment.TabFragment;
import me.drakeet.seashell.ui.fragment.Top10Fragment;
import me.drakeet.seashell.utils.MySharedPreferences;

/**
 * 主界面：进度和 Top10 两个标签页
 */
public class MaterialMainActivity extends BaseActivity implements TabFragment.OnFragmentInteractionListener,
        ProgressFragment.OnSkipProgressListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Looks up R.id.toolbar_main instead of R.id.toolbar, so this toolbar gets no back arrow
        // from BaseActivity's setup.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        final String[] titles = {getString(R.string.tab_progress), getString(R.string.tab_top10)};
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter creates pages on demand; any position other than 0 gives
                // the Top10 page.
                return position == 0 ? ProgressFragment.newInstance() : Top10Fragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * Moves the current lexicon's read position to the word that mid names (a lexicon word's id,
     * or a favourite's mid) and has the progress tab show it.
     */
    @Override
    public void skipToWord(int start, String mid) {
        // "精选主词库" is the title used when no library name is saved.
        String libraryName = new MySharedPreferences(this).getString("current_library_name", "精选主词库");
        // If no lexicon has this title the list is empty, and get(0) throws
        // IndexOutOfBoundsException.
        Lexicon lexicon = DataSupport.where("title = ?", libraryName).limit(1).find(Lexicon.class).get(0);
        int position;
        // For favourites, mid is matched against the favoriteword table; a null mid changes
        // nothing.
        if (libraryName.equals("我的收藏")) {
            if (mid == null) {
                return;
            }
            // Counts favourites with a smaller id than the one with this mid; for example, ids 2,
            // 5 and 9 with the target at 9 give 2. If no row has the mid, the subquery is NULL and
            // the count is 0.
            position = DataSupport.where("id < (select id from favoriteword where mid = ?)", mid)
                    .count(FavoriteWord.class);
        } else {
            // Here mid holds a LexiconWord id; the count of this lexicon's words with a smaller id
            // is the target's index among them.
            position = DataSupport.where("lexicon_name = ? and id < ?", libraryName, mid).count(LexiconWord.class);
        }
        // Saved before the event is posted, so subscribers that read the lexicon see the new
        // position.
        lexicon.setReadPosition(position);
        lexicon.save();
        LoveBus.getInstance().post(new CheckProgressEvent());
    }

    public void openActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
