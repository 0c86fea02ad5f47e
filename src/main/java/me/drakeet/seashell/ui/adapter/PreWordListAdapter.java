/*
 * Feeds a ListView from a list of LexiconWord objects, one row per word showing the word, its part
 * of speech and its explanation. A row is inflated only when no convertView is given, and its text
 * views are cached in a holder stored as the view's tag, so reused rows skip the lookups.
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

public class PreWordListAdapter extends BaseAdapter {

    Context context;
    List< LexiconWord > words;

    public PreWordListAdapter( Context context, List< LexiconWord > words ) {
        this.context = context;
        this.words = words;
    }

    public LexiconWord getWordAt( int position ) {
        return words.get( position );
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem( int position ) {
        return getWordAt( position );
    }

    @Override
    public long getItemId( int position ) {
        // Ids are simply positions, so a given word's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {

        LexiconWord wordData = getWordAt( position );

        WordItemViewHolder holder;
        if ( convertView == null ) {
            convertView = LayoutInflater.from( context ).inflate( R.layout.item_prepost_word, null );
            holder = new WordItemViewHolder();
            holder.wordText = ( TextView ) convertView.findViewById( R.id.lexicon_word_text_view );
            holder.explanationText = ( TextView ) convertView.findViewById( R.id.lexicon_explanation_text_view );
            convertView.setTag( holder );
        } else {
            holder = ( WordItemViewHolder ) convertView.getTag();
        }

        holder.wordText.setText( wordData.getWord() );
        // Part of speech and explanation share one view, joined by a single space.
        holder.explanationText.setText( wordData.getSpeech() + " " + wordData.getExplanation() );

        return convertView;
    }
}
