/*
 * Lists either the 50 newest favourite words (tab index 0) or the 50 newest words of the lexicon
 * named by the tab title, and plays a word's pronunciation when its row is tapped. onCreate starts
 * a background query while an adapter over an empty list stands in. onCreateView inflates the list
 * and attaches whichever adapter exists at that moment. The task's onPostExecute then sets a new
 * adapter over the loaded list and toggles the empty and loading views. Because those callbacks
 * use listView and rootView, they rely on onCreateView having run first. While resumed, the
 * fragment listens on LoveBus so it can redraw the favourites.
 */
package me.drakeet.seashell.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.events.LoveBus;
import me.drakeet.seashell.events.RefreshWordsEvent;
import me.drakeet.seashell.model.FavoriteWord;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.ui.adapter.FavoriteWordListAdapter;
import me.drakeet.seashell.ui.adapter.LexiconWordListAdapter;
import me.drakeet.seashell.utils.Mp3PlayerUtils;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.TaskUtils;

import org.litepal.crud.DataSupport;

public class ListViewFragment extends BaseViewPagerFragment implements AdapterView.OnItemClickListener {

    ListView listView;
    View rootView;
    List<LexiconWord> lexiconWords = null;
    List<FavoriteWord> favoriteWords = null;
    FavoriteWordListAdapter favoriteAdapter;
    MySharedPreferences preferences;

    public static ListViewFragment newInstance(int index, int given, String title) {
        ListViewFragment fragment = new ListViewFragment();
        Bundle args = new Bundle();
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", index);
        args.putString("BaseFragment.BUNDLE_FRAGMENT_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteWords = new ArrayList<>();
        // Built over an empty list so that onCreateView has an adapter to attach before the query
        // returns.
        favoriteAdapter = new FavoriteWordListAdapter(getActivity(), favoriteWords);
        preferences = new MySharedPreferences(getActivity());
        if (fragmentIndex == 0) {
            favoriteWords = new ArrayList<>();
            TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                @Override
                protected Object doInBackground(Object... params) {
                    // The field is replaced with a new list rather than filled in place. The first
                    // adapter therefore stays empty, and onPostExecute must set a new adapter over
                    // the loaded list.
                    favoriteWords = loadFavoriteWords();
                    return null;
                }


                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    // Null and empty results both show the empty view. Only non-null results get a
                    // new adapter, and its swipe is disabled.
                    if (favoriteWords == null) {
                        showEmptyView();
                    } else if (favoriteWords.size() == 0) {
                        showEmptyView();
                        favoriteAdapter = new FavoriteWordListAdapter(getActivity(), favoriteWords);
                        favoriteAdapter.disableSwipe();
                        listView.setAdapter(favoriteAdapter);
                    } else {
                        hideEmptyView();
                        favoriteAdapter = new FavoriteWordListAdapter(getActivity(), favoriteWords);
                        favoriteAdapter.disableSwipe();
                        listView.setAdapter(favoriteAdapter);
                    }
                    hideLoading();
                }
            });
        } else {
            // The lexicon list is created empty here and filled on the main thread once the query
            // returns.
            lexiconWords = new ArrayList<>();
            lexiconAdapter = new LexiconWordListAdapter(getActivity(), lexiconWords);
            lexiconAdapter = new LexiconWordListAdapter(getActivity(), lexiconWords);
            TaskUtils.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                @Override
                protected Object doInBackground(Object... params) {
                    // fragmentTitle serves as the lexicon name in the query.
                    return loadLexiconWords(fragmentTitle);
                }


                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    // Added here, on the main thread, as the list view reads lexiconWords.
                    lexiconWords.addAll((List<LexiconWord>) o);
                    if (lexiconWords == null) {
                        showEmptyView();
                    } else if (lexiconWords.size() == 0) {
                        showEmptyView();
                        lexiconAdapter = new LexiconWordListAdapter(getActivity(), lexiconWords);
                        lexiconAdapter.disableSwipe();
                        listView.setAdapter(lexiconAdapter);
                    } else {
                        hideEmptyView();
                        lexiconAdapter = new LexiconWordListAdapter(getActivity(), lexiconWords);
                        lexiconAdapter.disableSwipe();
                        listView.setAdapter(lexiconAdapter);
                    }
                    hideLoading();
                }
            });
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        rootView = view;
        // Until the load ends, favoriteWords is the empty list from onCreate, so the empty view
        // shows until onPostExecute hides it. When the view is created again later, this reflects
        // the loaded list.
        if (fragmentIndex == 0) {
            if (favoriteAdapter == null) {
                showLoading();
            }
            if (favoriteWords == null) {
                showEmptyView();
            } else if (favoriteWords.size() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
            listView.setAdapter(favoriteAdapter);
        } else {
            if (lexiconAdapter == null) {
                showLoading();
            } else if (lexiconWords == null) {
                showEmptyView();
            } else if (lexiconWords.size() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
            listView.setAdapter(lexiconAdapter);
        }
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list that the current adapter wraps.
        String word;
        if (fragmentIndex == 0) {
            word = favoriteWords.get(position).getWord();
        } else {
            word = lexiconWords.get(position).getWord();
        }
        if (word != null) {
            // Only a stored value of 美式 selects "am". The default 英式, or any other value, gives
            // "en".
            final String voice = preferences.getString(getResources().getString(R.string.perf_voice_key), "英式")
                    .equals("美式") ? "am" : "en";
            new Mp3PlayerUtils().playOrDownloadAudio(word, voice, getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment is registered only between onResume and onPause, so events posted while it
        // is paused are not received.
        LoveBus.getInstance().unregister(this);
    }

    @Subscribe
    public void onRefreshWordsEvent(RefreshWordsEvent event) {
        // Nothing is reloaded from the database. The favourites adapter only redraws from the list
        // it already wraps.
        if (favoriteAdapter != null) {
            favoriteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoveBus.getInstance().register(this);
    }

    final List<FavoriteWord> loadFavoriteWords() {
        // Reads five columns of the 50 rows with the highest id, newest first.
        List<FavoriteWord> wordList =
                DataSupport.select("id", "word", "speech", "createdate", "explanation")
                        .order("id desc")
                        .limit(50)
                        .find(FavoriteWord.class);
        // 去掉 word 为空的记录
        List<FavoriteWord> incompleteRows = new ArrayList<>(wordList);
        // The loop walks a copy so that removing from wordList does not disturb the iteration. For
        // example, 50 rows with 3 null words return 47.
        for (FavoriteWord word : incompleteRows) {
            if (word.getWord() == null) {
                wordList.remove(word);
            }
        }
        return wordList;
    }

    final List<LexiconWord> loadLexiconWords(String lexiconName) {
        // Binds the lexicon name as a parameter of the where clause. Otherwise this matches
        // loadFavoriteWords.
        List<LexiconWord> wordList =
                DataSupport.select("id", "word", "speech", "createdate", "explanation")
                        .where("lexicon_name = ?", lexiconName)
                        .order("id desc")
                        .limit(50)
                        .find(LexiconWord.class);
        // 去掉 word 为空的记录
        List<LexiconWord> incompleteRows = new ArrayList<>(wordList);
        for (LexiconWord word : incompleteRows) {
            if (word.getWord() == null) {
                wordList.remove(word);
            }
        }
        return wordList;
    }

    /**
     * Each of these helpers looks its view up under rootView. Calling one before onCreateView has
     * set rootView throws NullPointerException.
     */
    private void showLoading() {
        rootView.findViewById(R.id.loadingIndicator).setVisibility(View.VISIBLE);
    }

    final void hideLoading() {
        rootView.findViewById(R.id.loadingIndicator).setVisibility(View.GONE);
    }

    final void hideEmptyView() {
        rootView.findViewById(R.id.empty_listview).setVisibility(View.GONE);
    }

    final void showEmptyView() {
        rootView.findViewById(R.id.empty_listview).setVisibility(View.VISIBLE);
    }

}
