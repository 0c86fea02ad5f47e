/*
 * Feeds a ListView with Lexicon rows, recycling item views through a ViewHolder kept as each
 * view's tag. Each call to getView fills the holder from the list entry at that position. It
 * re-attaches the more and edit click handlers so they report the current position, and hands the
 * row's SwipeLayout to the swipe listener. The selected row is tracked by index and shown with a
 * mark. setOnLayoutSwipeListener must be called before the list draws, since getView calls that
 * listener without a null check.
 */
package me.drakeet.seashell.ui.adapter;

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
import me.drakeet.seashell.api.OnLayoutSwipeListener;
import me.drakeet.seashell.model.Lexicon;

public class LexiconAdapter extends BaseAdapter {

    OnItemClickListener itemClickListener;
    private List<Lexicon> lexicons;
    OnLayoutSwipeListener layoutSwipeListener;
    /**
     * Index of the row that shows the selected mark. -1 matches no row because positions start at
     * 0, so nothing is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    private int lastPosition = -1;

    public LexiconAdapter(List<Lexicon> lexicons) {
        this.lexicons = lexicons;
    }

    public Lexicon getLexicon(int position) {
        return lexicons.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLayoutSwipeListener(OnLayoutSwipeListener listener) {
        layoutSwipeListener = listener;
    }

    /**
     * Runs on every bind, not just on inflation, because each anonymous handler captures position;
     * without the rebind, a recycled row would report the row it was first built for. Both
     * handlers pass the tapped view so the listener can tell the more icon from the edit button.
     * With no listener set, nothing is attached and the delete icon keeps its layout visibility.
     */
    void bindClickListeners(final ViewHolder holder, final int position) {

        if (itemClickListener != null) {

            holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.moreIcon, position);
                }
            });

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.editButton, position);
                }
            });

            holder.deleteIcon.setVisibility(View.GONE);

        }
    }

    /**
     * Only stores the index; the mark moves when rows are next drawn, so the list has to be
     * refreshed, for example with notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return lexicons.size();
    }

    @Override
    public Object getItem(int position) {
        return getLexicon(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        getLexicon(position);

        final ViewHolder holder;

        // A null convertView means there is no row to recycle. The item is inflated against the
        // parent without attaching, each child is looked up once, and the holder is stored as the
        // tag so later recycles skip findViewById.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_lexicon_list_item, parent, false);

            holder = new ViewHolder();

            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.amountView = (TextView) convertView.findViewById(R.id.word_amount);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.description);
            holder.container = (LinearLayout) convertView.findViewById(R.id.lexicon_item);
            holder.selectedMark = (TextView) convertView.findViewById(R.id.selected_mark);
            holder.moreIcon = (ImageView) convertView.findViewById(R.id.more_icon);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.delete_icon);
            holder.editButton = (TextView) convertView.findViewById(R.id.edit_btn);

            holder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swiper_layout);

            bindClickListeners(holder, position);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

            bindClickListeners(holder, position);
        }

        // Called on every bind so the SwipeLayout is tied to this row's position, whether the view
        // is fresh or recycled.
        layoutSwipeListener.bindSwipeLayout(holder.swipeLayout, position);

        holder.titleView.setText(lexicons.get(position).getTitle());
        // The amount is shown with the 个 suffix, so an amount of 30 becomes "30个".
        holder.amountView.setText(lexicons.get(position).getAmount() + "个");
        holder.descriptionView.setText(lexicons.get(position).getDescription());
        holder.editButton.setText("编辑");

        // Reset to hidden first because a recycled view may still carry the mark from the row it
        // showed before. Only the row whose index equals selectedPosition becomes visible.
        holder.selectedMark.setVisibility(View.GONE);
        if (selectedPosition == position) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public static class ViewHolder {
        TextView titleView;
        TextView amountView;
        LinearLayout container;
        TextView descriptionView;
        TextView selectedMark;
        public ImageView moreIcon;
        public ImageView deleteIcon;
        public TextView editButton;

        SwipeLayout swipeLayout;
    }

}
