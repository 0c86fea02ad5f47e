/*
 * Shows reading progress for the selected word library and lets the user change the auto-show
 * settings and jump to another word. Words are loaded in the background as a window of about one
 * hundred rows around the saved read position; scrolling to the end appends the next page, and
 * pull to refresh prepends earlier rows. The favorites title 我的收藏 makes every query read
 * FavoriteWord rows instead of LexiconWord rows. The lists are shared by the loaders, the adapter
 * and the progress views, and settings are kept in MySharedPreferences. Long-pressing a row hands
 * the chosen index to the host activity through OnSkipProgressListener.
 */
package me.drakeet.seashell.ui.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.constant.StaticObjectInterface;
import me.drakeet.seashell.events.CheckProgressEvent;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.ui.adapter.CurrentWordListAdapter;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.widget.ListScrollView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.litepal.crud.DataSupport;

public class ProgressFragment extends TabFragment implements StaticObjectInterface {

    /**
     * Set in onAttach from the host activity and called when a long-pressed word is confirmed.
     */
    OnSkipProgressListener skipListener;
    /** 主工具类 */
    MySharedPreferences preferences;
    /** 字段 */
    int offset;
    /**
     * Set before a load-more task starts and cleared in showLoadedWords, so reaching the list end
     * again while a page is loading starts no second query.
     */
    Boolean loadingMore;
    /**
     * Lets onViewCreated run the initial load once per fragment instance; if the view is rebuilt,
     * the words already in the list are reused.
     */
    Boolean firstLoad;
    /**
     * Key of the preference that decides whether the auto-change switch may be turned on; it is
     * read from resources in onCreate.
     */
    String autoChangeKey;
    /**
     * Last read position copied from the lexicon in updateProgressViews; the apply button stores
     * it as start_word_position.
     */
    int readPosition;
    /** 主对象 */
    Lexicon currentLexicon;
    /**
     * Holds the loaded window of the library. Row i is word offset + i of the library, so any code
     * that turns a row into a library index adds offset, and prepending rows must lower offset by
     * the same count.
     */
    List<LexiconWord> words = null;
    /**
     * Built in onCreate over words; each change to words is followed by notifyDataSetChanged on
     * the main thread.
     */
    CurrentWordListAdapter wordListAdapter;

    /**
     * Title of the library shown, compared with the stored current_library_name to detect a
     * switch; the title 我的收藏 selects the favorites queries.
     */
    String currentLibraryName;

    /** 控制 */
    ListView wordListView;
    private TextView backgroundProgressText;
    private TextView completeTimesText;
    private TextView lexiconNameText;
    TextView autoShowRateText;
    TextView autoGroupCountText;
    DiscreteSeekBar showRateSeekBar;
    DiscreteSeekBar groupCountSeekBar;
    private ListScrollView listScrollView;
    SwitchCompat autoChangeSwitch;
    private Button applySettingsButton;
    private Button helpButton;

    /**
     * Added as the list's last row; it is shown when the user scrolls to it and removed once a
     * page returns fewer than 100 words.
     */
    View footerView;

    /* 定义页面名称 */

    private String pageName = "ProgressFragment";

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; offset,
     * words and the adapter are set later in onCreate.
     */
    public ProgressFragment() {
        // Required empty public constructor
        readPosition = 0;
        loadingMore = false;
    }

    public static ProgressFragment newInstance() {
        ProgressFragment progressFragment = new ProgressFragment();
        return progressFragment;
    }

    /**
     * 初始化 SeekBar控件
     * @param wordAmount 词库单词数量
     */
    private void setupSeekBars(int wordAmount) {
        // The group count can't exceed the number of words, so the stored value is clamped. For
        // example, a stored count of 7 with only 5 words gives a progress and label of 5. Defaults
        // are 7 for the group count and 48 for the rate.
        groupCountSeekBar.setMax(wordAmount);

        int currentGroupCount = preferences.getInt("current_auto_group_count", 7);
        int currentRate = preferences.getInt("total_auto_show_rate", 48);

        if (currentGroupCount <= wordAmount) {
            groupCountSeekBar.setProgress(currentGroupCount);
            autoGroupCountText.setText("" + currentGroupCount);
        } else {
            groupCountSeekBar.setProgress(wordAmount);
            autoGroupCountText.setText("" + wordAmount);
        }

        showRateSeekBar.setProgress(currentRate);
        autoShowRateText.setText("" + currentRate);
    }

    /**
     * 对Tab Progress页面的进度相关控件进行更新视图
     * @param updateSeekBar 是否更新 SeekBar控件数值
     * @param scroll 是否滚动定位
     */
    final void updateProgressViews(Boolean updateSeekBar, final Boolean scroll) {

        // The name is read again so the favorites check below matches the library chosen most
        // recently.
        currentLibraryName = preferences.getString("current_library_name", "精选主词库");

        // Before the first background load finishes, currentLexicon is null and nothing is
        // updated.
        if (currentLexicon != null && wordListAdapter != null) {

            /* 对LV更新显示的数据 */
            final int location = currentLexicon.getReadPosition() - offset;
            // The list scrolls so that the row before the read word is at the top. For example,
            // read position 250 with offset 249 gives location 1 and setLoc 0; location 0 or
            // negative also gives 0.
            int setLoc = (location > 1) ? location - 1 : 0;
            final int fSetLoc = setLoc;
            // The selection is posted so it runs after the list has processed the data change
            // notified below; without scroll, only the highlight moves.
            wordListView.post(new Runnable() {
                @Override
                public void run() {
                    if (scroll) {
                        wordListView.setSelection(fSetLoc);
                    }
                }
            });
            // The highlight uses the row index, the library index minus offset, and is not shifted
            // by one like the scroll target.
            wordListAdapter.setSelectedPosition(currentLexicon.getReadPosition() - offset);
            readPosition = currentLexicon.getReadPosition();
            preferences.putInt("current_word_position", readPosition);
            wordListAdapter.notifyDataSetChanged();

            /* 对进度相关数据显示的组件数值进行更新 */
            int currentWordPosition = currentLexicon.getReadPosition();
            // For favorites, the total is the number of rows loaded so far, because no lexicon
            // amount is read for them.
            int currentWordAmount;
            if (!currentLibraryName.equals("我的收藏"))
                currentWordAmount = currentLexicon.getAmount();
            else
                currentWordAmount = words.size();
            int currentCompleteTimes = currentLexicon.getCompleteTimes();

            lexiconNameText.setText("词库名称：" + currentLexicon.getTitle());
            // Later calls to setupSeekBars and onViewCreated use this amount as the upper bound
            // for the group count.
            preferences.putInt("CURRENT_LEXICON_WORD_AMOUNT", currentWordAmount);

            if (currentWordAmount != 0) {
                // A read position of -1 shows 0 read. Otherwise the position is zero-based, so
                // position 9 of 300 shows 10 / 300.
                if (currentWordPosition == -1) {
                    backgroundProgressText.setText("背诵进度：0 / " + currentWordAmount);
                } else {
                    backgroundProgressText.setText(
                            "背诵进度：" + (currentWordPosition + 1) + " / " + currentWordAmount);
                }

                completeTimesText.setText("完成次数：" + currentCompleteTimes);
                // When false, the seek bars keep whatever the user has dragged but not yet
                // applied.
                if (updateSeekBar) {
                    setupSeekBars(currentWordAmount);
                }
            } else {
                backgroundProgressText.setText("背诵进度：无");
                completeTimesText.setText("完成次数：无");
            }
        }
    }

    /**
     * 加载指定词库
     * @param libraryName 词库名称
     */
    private void loadLexicon(final String libraryName) {
        // 创建延时引擎
        final WeakHandler weakHandler = new WeakHandler();

        // 延时显示刷新状态
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The refresh indicator appears only after 300 ms, so a load that finishes earlier
                // shows no spinner; the task below starts right away.
                setRefreshing(true);
            }
        }, 300);

        // 建立 Async任务对象，进行异步加载
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                // The lexicon is looked up by the field currentLibraryName, while the words below
                // use the libraryName argument.
                List<Lexicon> found = DataSupport.where("title = ?", currentLibraryName)
                        .limit(1).find(Lexicon.class);
                currentLexicon = found.get(0);
                int startPosition = currentLexicon.getReadPosition();
                // The window starts one word before the read position so the previous word stays
                // visible. For example, read position 250 gives offset 249, and up to 350 rows are
                // read from there.
                if (startPosition != 0) {
                    offset = startPosition - 1;
                } else {
                    offset = 0;
                }
                // Loaded apart and added on the main thread, as the list view reads words.
                List<LexiconWord> loaded = DataSupport.select("id", "word", "speech", "explanation")
                        .where("lexicon_name = ?", libraryName)
                        .offset(offset).order("id asc").limit(startPosition + 100)
                        .find(LexiconWord.class);
                // 去除没有单词内容的条目
                List<LexiconWord> mWords = new ArrayList<LexiconWord>(loaded);
                // The loop runs over a copy, so removing from loaded doesn't disturb the
                // iteration.
                for (LexiconWord lW : mWords) {
                    if (lW.getWord() == null) {
                        loaded.remove(lW);
                    }
                }
                return loaded;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Runs on the main thread, so the adapter's list only changes there. The cast
                // matches the list returned by doInBackground.
                words.addAll((List<LexiconWord>) o);
                /* 对LV更新显示的数据 */
                wordListAdapter.notifyDataSetChanged();
                // The count of loaded rows bounds the seek bars first. updateProgressViews then
                // stores and applies the lexicon's own amount for a normal library, or the same
                // row count for favorites.
                preferences.putInt("CURRENT_LEXICON_WORD_AMOUNT", words.size());
                final int currentWordAmount = preferences
                        .getInt("CURRENT_LEXICON_WORD_AMOUNT", 1);
                setupSeekBars(currentWordAmount);
                updateProgressViews(true, true);
                // Hiding the indicator 300 ms later matches the delayed show above.
                new WeakHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRefreshing(false);
                    }
                }, 300);
            }
        });
    }

    /**
     * 加载收藏
     */
    private void loadFavorites() {
        // 创建延时引擎
        final WeakHandler weakHandler = new WeakHandler();

        // 延时显示刷新状态
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
            }
        }, 300);

        // 建立 Async任务对象，进行异步加载
        TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                // The favorites library has a Lexicon row with the same title, and it supplies the
                // read position and completion count.
                List<Lexicon> found = DataSupport.where("title = ?", currentLibraryName)
                        .limit(1).find(Lexicon.class);
                currentLexicon = found.get(0);
                int startPosition = currentLexicon.getReadPosition();
                if (startPosition != 0) {
                    offset = startPosition - 1;
                } else {
                    offset = 0;
                }
                List<LexiconWord> temp = new ArrayList<LexiconWord>();
                // Favorite rows are read without a where or order clause and wrapped as
                // LexiconWord so the adapter and skip logic can treat them like any other word;
                // the mid column is kept for getMid.
                List<FavoriteWord> tempFW = DataSupport.select("id", "word", "speech", "explanation", "mid")
                        .offset(offset).limit(startPosition + 100)
                        .find(FavoriteWord.class);
                for (FavoriteWord fW : tempFW) {
                    if (fW != null) {
                        temp.add(new LexiconWord(fW, "我的收藏"));
                    }
                }
                // 去除没有单词内容的条目
                List<LexiconWord> mWords = new ArrayList<LexiconWord>(temp);
                // Rows with a null word are dropped here too, via a copy, so removal during
                // iteration is safe.
                for (LexiconWord lW : mWords) {
                    if (lW.getWord() == null) {
                        temp.remove(lW);
                    }
                }
                return temp;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // The wrapped favorites are appended; updateProgressViews then reports
                // words.size() as the total for this library.
                words.addAll((List<LexiconWord>) o);
                /* 对LV更新显示的数据 */
                wordListAdapter.notifyDataSetChanged();
                preferences.putInt("CURRENT_LEXICON_WORD_AMOUNT", words.size());
                final int currentWordAmount = preferences
                        .getInt("CURRENT_LEXICON_WORD_AMOUNT", 1);
                setupSeekBars(currentWordAmount);
                updateProgressViews(true, true);
                new WeakHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRefreshing(false);
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // At offset 0 the window already starts at the first word, so there is nothing earlier to
        // load.
        if (offset != 0) {
            TaskUtils.executeAsyncTask(new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] params) {
                    // loadPreviousWords lowers offset on the worker thread before its rows are
                    // prepended on the main thread.
                    return loadPreviousWords(params);
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    showPreviousWords((List<LexiconWord>) o);
                }
            });
        }
        // The indicator is cleared right away; the earlier rows appear when the task finishes.
        setRefreshing(false);
    }

    /* 回调接口实现 */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A host activity that doesn't implement the listener fails here, at attach time,
            // instead of at the first long press.
            skipListener = (OnSkipProgressListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implement OnSkipProgressListener");
        }
    }

    /**
     * 检测背诵进度是否发生改变
     * @param event Otto事件event
     */
    @Subscribe
    public void onCheckProgressEvent(CheckProgressEvent event) {
        // If the first load has not set currentLibraryName, the old name is the one read in
        // onCreate.
        String oldLibraryName = currentLibraryName;
        currentLibraryName = preferences.getString("current_library_name", "精选主词库");
        // Runs on the thread that posts the event and queries the database there. The lexicon is
        // read again so the read position reflects changes made elsewhere.
        List<Lexicon> lexicons = DataSupport.where("title = ?", currentLibraryName)
                .limit(1).find(Lexicon.class);
        currentLexicon = lexicons.get(0);
        // On a library change, the window is cleared and rebuilt from the new read position.
        // Otherwise only the highlight, the scroll and the progress labels are refreshed, and the
        // seek bars are left as they are.
        if (!oldLibraryName.equals(currentLibraryName) && currentLexicon != null) {
            words.clear();
            if (!currentLibraryName.equals("我的收藏")) {
                loadLexicon(currentLexicon.getTitle());
            } else {
                loadFavorites();
            }
        } else {
            updateProgressViews(false, true);
        }
    }

    /* Override生命周期 */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onCheckProgressEvent receive events for the fragment's whole life;
        // onDestroy unregisters it.
        LoveBus.getInstance().register(this);
        /* 初始化变量 */
        preferences = new MySharedPreferences(getMainActivity());
        autoChangeKey = getResources().getString(R.string.auto_change_key);
        currentLibraryName = preferences.getString("current_library_name", "精选主词库");
        offset = 0;
        // words and the adapter are created here rather than in onCreateView, so the loaded window
        // survives when the view is destroyed and rebuilt.
        words = new ArrayList<LexiconWord>();
        wordListAdapter = new CurrentWordListAdapter(getMainActivity(), words);
        firstLoad = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_two, container, false);

        /* 绑定控件 */
        wordListView = (ListView) v.findViewById(R.id.listView);
        backgroundProgressText = (TextView) v.findViewById(R.id.backgroundProgressText);
        completeTimesText = (TextView) v.findViewById(R.id.completeTimesText);
        lexiconNameText = (TextView) v.findViewById(R.id.lexiconNameText);
        autoShowRateText = (TextView) v.findViewById(R.id.autoShowRateText);
        autoGroupCountText = (TextView) v.findViewById(R.id.autoGroupCountText);
        showRateSeekBar = (DiscreteSeekBar) v.findViewById(R.id.showRateSeekBar);
        groupCountSeekBar = (DiscreteSeekBar) v.findViewById(R.id.groupCountSeekBar);
        listScrollView = (ListScrollView) v.findViewById(R.id.listScrollView);

        // The scroll container is given the list view.
        listScrollView.setListView(wordListView);
        autoChangeSwitch = (SwitchCompat) v.findViewById(R.id.autoChangeSwitch);

        /* 初始化控件数据 */
        autoChangeSwitch.setChecked(preferences.getBoolean("current_auto_change", false));
        applySettingsButton = (Button) v.findViewById(R.id.applySettingsButton);
        helpButton = (Button) v.findViewById(R.id.helpButton);

        /* 绑定控件事件 */
        applySettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog dialog = new MaterialDialog(getActivity());
                dialog.setTitle("应用设置?");
                dialog.setMessage("点击确定将应用该设置！");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        preferences.putInt("start_word_position", readPosition);
                        preferences.putInt("current_auto_group_count",
                                groupCountSeekBar.getProgress());
                        preferences.putInt("total_auto_show_rate",
                                showRateSeekBar.getProgress());
                        // The current rate is reset to -1 whenever new settings are stored; the
                        // same is done when auto change jumps to a word.
                        preferences.putInt("current_auto_show_rate", -1);
                        preferences.putBoolean("current_auto_change",
                                autoChangeSwitch.isChecked());
                        checkPayThanks();
                    }
                });
                dialog.show();
            }
        });
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog dialog = new MaterialDialog(getActivity());
                dialog.setTitle("使用帮助");
                dialog.setMessage(getActivity().getString(R.string.setting_prompt));
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        autoChangeSwitch.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked)
            {
                // Turning the switch on is refused when the autoChangeKey preference is false (the
                // default is true). Turning it on otherwise stores nothing until settings are
                // applied, while turning it off is stored at once. setChecked(false) here calls
                // this listener again with false, which stores false.
                if (isChecked) {
                    if (!preferences.getBoolean(autoChangeKey, true)) {
                        autoChangeSwitch.setChecked(false);
                        ToastUtils.showLongToast(
                                getActivity().getString(R.string.prompt1));
                    }
                } else {
                    preferences.putBoolean("current_auto_change", false);
                }
            }
        });

        groupCountSeekBar.setOnProgressChangeListener(new DiscreteSeekBar
                .OnProgressChangeListener()
        {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value,
                                          boolean fromUser)
            {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // The label only changes when the thumb is released; onProgressChanged leaves it
                // alone.
                autoGroupCountText.setText("" + seekBar.getProgress());
            }
        });

        showRateSeekBar.setOnProgressChangeListener(new DiscreteSeekBar
                .OnProgressChangeListener()
        {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value,
                                          boolean fromUser)
            {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Same as the group count: the rate label follows the bar on release.
                autoShowRateText.setText("" + seekBar.getProgress());
            }
        });

        // The footer is added after the adapter is set.
        wordListView.setAdapter(wordListAdapter);

        wordListView.setOnItemLongClickListener(new AdapterView
                .OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                // The footer row, after the last word, is no word to switch to.
                if (position >= words.size()) {
                    return false;
                }
                final MaterialDialog dialog = new MaterialDialog(getActivity());
                dialog.setTitle("切换进度到此单词?");
                dialog.setMessage("点击确定即可直接切换背诵进度到此单词！");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("切换成功!");
                        String currentMid;
                        if (currentLibraryName.equals("我的收藏")) {
                            // Favorites identify the word by its mid field, while library words
                            // use the database row id as a string.
                            currentMid = words.get(position).getMid();
                        } else {
                            currentMid = "" + words.get(position).getBaseObjId();
                        }
                        // When auto change is on, the chosen word also becomes the start position
                        // and the current rate is reset, as the apply button does.
                        if (preferences.getBoolean("current_auto_change", false)) {
                            // position is the row index in the list, which is also the index into
                            // words; the window starts at offset, so the word's place in the lexicon
                            // is offset + position.
                            preferences.putInt("start_word_position", offset + position);
                            preferences.putInt("current_auto_show_rate", -1);
                        }
                        // For example, offset 149 and row 3 skip to library index 152.
                        skipListener.skipToWord(offset + position, currentMid);
                        dialog.dismiss();
                        checkPayThanks();
                    }
                });
                dialog.show();
                return true;
            }
        });
        footerView = inflater.inflate(R.layout.layout_listview_footer, null);
        wordListView.addFooterView(footerView);
        // The footer is hidden until the user scrolls to the end of the list.
        footerView.setVisibility(View.GONE);
        wordListView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
                // getCount here includes the footer row, so this is true when the footer is the
                // last visible row after scrolling stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1)
                {
                    footerView.setVisibility(View.VISIBLE);
                    // Each time the list stops at the end while a page is loading, the footer is
                    // shown again but no second task starts.
                    if (!loadingMore) {
                        loadingMore = true;
                        setRefreshing(true);
                        TaskUtils.executeAsyncTask(new AsyncTask() {
                            @Override
                            protected Object doInBackground(Object[] params) {
                                return loadWordsInBackground(params);
                            }

                            @Override
                            protected void onPostExecute(Object o) {
                                super.onPostExecute(o);
                                showLoadedWords((List<LexiconWord>) o);
                            }
                        });

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount,
                                 int totalItemCount)
            {

            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoveBus.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(getActivity());
        if (autoChangeSwitch != null) {
            autoChangeSwitch.setChecked(preferences.getBoolean("current_auto_change", false));
        }
    }

    /**
     * 创建 Fragment后更新进行初始化加载
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            if (!currentLibraryName.equals("我的收藏")) {
                loadLexicon(currentLibraryName);
            } else {
                loadFavorites();
            }
            firstLoad = false;
        }

        /* 对 Fragment一些控件数值进行初始化 */

        currentLibraryName = preferences.getString("current_library_name", "精选主词库");
        int currentWordAmount = preferences.getInt("CURRENT_LEXICON_WORD_AMOUNT", 10);
        setupSeekBars(currentWordAmount);
    }

    /**
     * 单词浏览 ListView滚动到底部用于加载更多单词的 AsyncTask方法
     * @param o 传入参数
     * @return 返回加载过的单词列表
     */
    protected List<LexiconWord> loadWordsInBackground(Object...o) {
        // The next page starts after the rows already held: the window's offset plus the rows the
        // adapter counts. The field offset is left unchanged.
        int offset = this.offset + wordListAdapter.getCount();
        // For a normal library the next 100 rows come in id order from the computed position. For
        // favorites the FavoriteWord rows come without an order clause and are wrapped the same
        // way as in loadFavorites.
        List<LexiconWord> temp = new ArrayList<LexiconWord>();
        if (!currentLibraryName.equals("我的收藏")) {
            temp = DataSupport
                    .select("id", "word", "speech", "explanation")
                    .where("lexicon_name = ?", currentLibraryName)
                    .order("id asc")
                    .limit(100).offset(offset)
                    .find(LexiconWord.class);
        } else {
            List<FavoriteWord> tempFW = DataSupport.select("id", "word", "speech", "explanation", "mid")
                    .limit(100).offset(offset)
                    .find(FavoriteWord.class);
            for (FavoriteWord fW : tempFW) {
                if (fW != null) {
                    temp.add(new LexiconWord(fW, "我的收藏"));
                }
            }
        }
        return temp;
    }

    /**
     * 显示单词浏览 ListView滚动到底部用于加载更多单词的 AsyncTask加载过的单词
     * @param lexiconWords 单词列表
     */
    protected void showLoadedWords(List<LexiconWord> lexiconWords) {
        // A null or empty result means the end was reached, and a page shorter than 100 is the
        // last one. Either way the footer is removed so scrolling to the end stops triggering
        // loads.
        if (lexiconWords != null && lexiconWords.size() != 0) {
            if (lexiconWords.size() < 100) {
                wordListView.removeFooterView(footerView);
            }
            words.addAll(lexiconWords);
            wordListAdapter.notifyDataSetChanged();
        } else {
            wordListView.removeFooterView(footerView);
        }
        setRefreshing(false);
        // Clearing the flag last lets the next scroll to the end start a new page.
        loadingMore = false;
    }

    /**
     * AsyncTask加载上面的单词（下拉刷新方法）
     * @param o 传入参数
     * @return 加载后的单词列表
     */
    protected List<LexiconWord> loadPreviousWords(Object...o) {
        int startPosition;
        // At most 100 rows are fetched before the window. For example, offset 80 reads rows 0 to
        // 79 and sets offset to 0, while offset 250 reads rows 150 to 249 and sets offset to 150.
        // Here startPosition is a row count, not a position.
        if (offset < 100 + 1) {
            startPosition = offset;
            offset = 0;
        } else {
            startPosition = 100;
            offset = offset - 100;
        }
        List<LexiconWord> temp = new ArrayList<LexiconWord>();
        if (!currentLibraryName.equals("我的收藏")) {
            // The rows fetched end just before the old first row, so prepending them keeps row i
            // equal to word offset + i.
            temp = DataSupport.select("id", "word", "speech", "explanation")
                    .where("lexicon_name = ?", currentLibraryName)
                    .order("id asc").offset(offset).limit(startPosition)
                    .find(LexiconWord.class);
        } else {
            // Favorites are read with the same offset and count as a normal library and wrapped as
            // LexiconWord.
            List<FavoriteWord> tempFW = DataSupport.select("id", "word", "speech", "explanation", "mid")
                    .offset(offset).limit(startPosition)
                    .find(FavoriteWord.class);
            for (FavoriteWord fW : tempFW) {
                if (fW != null) {
                    temp.add(new LexiconWord(fW, "我的收藏"));
                }
            }
        }
        return temp;
    }

    /**
     * 显示 AsyncTask加载上面的单词后面的单词列表
     * @param lexiconWords 上面的单词列表
     */
    protected void showPreviousWords(List<LexiconWord> lexiconWords) {
        if (lexiconWords != null && lexiconWords.size() != 0) {
            // Prepending shifts every row down by the number of rows added. The new offset was
            // already set, so updateProgressViews puts the highlight back on the same word. For
            // example, read position 250 with offset 149 highlights row 101.
            words.addAll(0, lexiconWords);
            wordListAdapter.notifyDataSetChanged();
            // scroll is false so the list doesn't jump away from where the user pulled, while the
            // seek bars are reset from the new total.
            updateProgressViews(true, false);
        }
    }

    /**
     * Tab Progress页面跳转到指定单词监听接口
     */
    public static interface OnSkipProgressListener {
        /**
         * OnSkipProgressListener跳转至指定单词
         * @param start startPosition
         * @param mid   currentWordMid
         */
        public void skipToWord(int start, String mid);
    }


}
