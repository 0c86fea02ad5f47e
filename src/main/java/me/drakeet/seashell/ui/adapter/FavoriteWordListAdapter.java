/*
 * Shows FavoriteWord rows in the view_word_item layout: the word, its speech and explanation, and
 * the creation date. The layout's root is cast to SwipeLayout, and disableSwipe turns off swiping
 * for every row bound afterwards.
 */
package me.drakeet.seashell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.model.FavoriteWord;

/**
 * The favourite words, in view_word_item rows.
 */
public class FavoriteWordListAdapter extends BaseAdapter {

    private final Context context;
    private final List<FavoriteWord> words;
    /**
     * Swiping is on by default. Once disabled it cannot be turned back on through this class, and
     * rows already shown keep their state until rebound.
     */
    private boolean swipeEnabled = true;

    public FavoriteWordListAdapter(Context context, List<FavoriteWord> words) {
        this.context = context;
        this.words = words;
    }

    public void disableSwipe() {
        swipeEnabled = false;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_word_item, parent, false);
        }
        // The swipe flag is applied on every bind, so recycled rows follow its current value.
        FavoriteWord word = words.get(position);
        ((SwipeLayout) convertView).setSwipeEnabled(swipeEnabled);
        ((TextView) convertView.findViewById(R.id.word)).setText(word.getWord());
        ((TextView) convertView.findViewById(R.id.explanation))
                .setText(word.getSpeech() + "  " + word.getExplanation());
        ((TextView) convertView.findViewById(R.id.sample_date)).setText(word.getCreateDate());
        return convertView;
    }
}
