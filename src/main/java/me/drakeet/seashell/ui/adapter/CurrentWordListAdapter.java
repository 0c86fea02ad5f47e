/*
 * Shows each LexiconWord as a two-line row, the word above its speech and explanation. The row at
 * selectedPosition gets a highlight colour and all others a transparent background. Rows are
 * recycled through convertView.
 */
package me.drakeet.seashell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.model.LexiconWord;

/**
 * The words around the read position, the current one highlighted.
 */
public class CurrentWordListAdapter extends BaseAdapter {

    private final Context context;
    private final List<LexiconWord> words;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called. The caller
     * has to refresh the list for a change to show.
     */
    private int selectedPosition = -1;

    public CurrentWordListAdapter(Context context, List<LexiconWord> words) {
        this.context = context;
        this.words = words;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        LexiconWord word = words.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(word.getWord());
        ((TextView) convertView.findViewById(android.R.id.text2))
                .setText(word.getSpeech() + "  " + word.getExplanation());
        // The background is set on every bind, not only for the selected row, so a recycled view
        // that was highlighted is reset.
        convertView.setBackgroundResource(position == selectedPosition ? R.color.bluegrey_400 : R.color.transparent);
        return convertView;
    }
}
