/*
 * Feeds a ListView with LexiconWord rows, each a swipeable item with the word, its speech and
 * explanation, and a date label. getView recycles rows through a holder kept as the view's tag and
 * re-attaches the delete handler for the current position. It then fills the row from the word
 * list. The date label is highlighted where a word's create date starts a new group, so each row
 * reads the previous word's stored date. A word without a date is given one during binding, and
 * that date is written back into the model. Swipe, detail text and the selected row are controlled
 * by flags set from outside.
 */
package me.drakeet.seashell.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnItemClickListener;
import me.drakeet.seashell.model.LexiconWord;
import me.drakeet.seashell.utils.TimeUtils;

public class LexiconWordListAdapter extends BaseAdapter {

    List<LexiconWord> words;
    Context context;

    /**
     * Starts true and can only be turned off, through disableSwipe. getView applies it on each
     * bind.
     */
    Boolean swipeEnabled = true;

    OnItemClickListener itemClickListener;

    /**
     * When false, the explanation line is blanked so only the word shows.
     */
    Boolean showDetail = true;
    /**
     * -1 selects no row, since positions start at 0.
     */
    private int selectedPosition = -1;

    public LexiconWordListAdapter(Context context, List<LexiconWord> words) {
        this.context = context;
        this.words = words;
    }

    public LexiconWord getWord(int position) {
        return words.get(position);
    }

    public void disableSwipe() {
        swipeEnabled = false;
    }

    public void setShowDetail(Boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Rebound on every bind so clicks report the current position. Tapping the delete icon also
     * closes the swipe layout. Edit is hidden only when a listener is set.
     */
    void bindClickListeners(final WordItemViewHolder holder, final int position) {

        if (itemClickListener != null) {

            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.deleteIcon, position);

                    holder.swipeLayout.close();
                }
            });

            holder.editButton.setVisibility(View.GONE);

        }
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
        return getWord(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LexiconWord word = getWord(position);

        WordItemViewHolder holder;

        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflated with no parent, so the root is not attached and its layout parameters are
            // not resolved against the list.
            convertView = layoutInflater.inflate(R.layout.view_word_item, null);
            holder = new WordItemViewHolder();

            holder.container = (LinearLayout) convertView.findViewById(R.id.word_item);

            holder.word = (TextView) convertView.findViewById(R.id.word);
            holder.explanation = (TextView) convertView.findViewById(R.id.explanation);
            holder.moreIcon = (ImageView) convertView.findViewById(R.id.more_icon);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.editButton = (TextView) convertView.findViewById(R.id.edit_btn);

            // The item layout's root is the swipe layout itself
            holder.swipeLayout = (SwipeLayout) convertView;

            bindClickListeners(holder, position);

            convertView.setTag(holder);

        } else {
            holder = (WordItemViewHolder) convertView.getTag();
            // Rebinding on recycle keeps the delete handler pointing at the current position
            // rather than at the row the view was made for.
            bindClickListeners(holder, position);
        }

        // Swipe is only switched off here, never back on, so once disableSwipe is called, every
        // row bound afterwards stops swiping.
        if (!swipeEnabled) {
            holder.swipeLayout.setSwipeEnabled(false);
        }

        holder.word.setText(word.getWord());

        // Speech and explanation are joined with two spaces, so "n." and "apple" give "n.  apple".
        if (showDetail) {
            holder.explanation.setText(word.getSpeech() + "  " + word.getExplanation());
        } else {
            holder.explanation.setText("");
        }

        String createDate = word.getCreateDate();

        // A missing date becomes "Before", a newline and today's date as MM-dd. Saving it on the
        // word keeps later binds, and the next row's comparison, using the same value.
        if (createDate == null) {
            createDate = "Before\n" + TimeUtils.getDefault().formatNow("MM-dd");
            word.setCreateDate(createDate);
        }

        // Highlight the date only where it differs from the previous row
        if (position == 0) {
            // The first row has nothing above it, so it is always highlighted.
            TextView sampleDateView = (TextView) convertView.findViewById(R.id.sample_date);
            sampleDateView.setText(word.getCreateDate());
            sampleDateView.setBackgroundResource(R.drawable.side_nav_bar);
        } else if (createDate.equals(words.get(position - 1).getCreateDate())) {
            TextView sampleDateView = (TextView) convertView.findViewById(R.id.sample_date);
            sampleDateView.setText(createDate);
            // The date is still written, but a transparent background lets only the first row of
            // each date group stand out.
            sampleDateView.setBackgroundResource(R.color.transparent);
        } else {
            TextView sampleDateView = (TextView) convertView.findViewById(R.id.sample_date);
            sampleDateView.setText(createDate);
            sampleDateView.setBackgroundResource(R.drawable.side_nav_bar);
        }

        // Set both ways because a recycled row may still be selected from the position it showed
        // earlier.
        if (position == selectedPosition) {
            holder.container.setSelected(true);
        } else {
            holder.container.setSelected(false);
        }

        return convertView;
    }

}
