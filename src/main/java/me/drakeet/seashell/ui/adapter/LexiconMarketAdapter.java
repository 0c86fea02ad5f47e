/*
 * Feeds a RecyclerView with lexicon records held as AVObjects, with an optional header view in
 * front of them. When a header is set, position 0 gets the header view type and every data row
 * sits one position further down. getItemCount therefore adds one and bindItem subtracts one
 * before indexing the list. Holders for data rows are inflated and their child views looked up
 * once in createItemViewHolder. bindItem copies each present field into them, and onViewRecycled
 * clears the two icons. Clicks report the data index rather than the adapter position.
 */
package me.drakeet.seashell.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnItemClickListener;
import me.drakeet.seashell.utils.ImageLoader;

public class LexiconMarketAdapter extends ArrayRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * The header type is returned by getItemViewType only while a header view is set; every other
     * row uses the item type.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    OnItemClickListener itemClickListener;
    private List<AVObject> avObjects ;
    /**
     * Counts and view types depend on this, so they change as soon as setHeaderView is called and
     * the list has to be refreshed after a change.
     */
    private View headerView;

    public LexiconMarketAdapter(List<AVObject> avos) {
        this.avObjects = avos;
    }

    public LexiconMarketAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder;

        // The header holder wraps the supplied view as is and leaves every field null. The
        // headerView check keeps a type-0 request from reaching this branch when no header exists.
        if (headerView != null && viewType == viewTypeHeader) {
            holder = new ViewHolder(headerView);
        } else {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_market_lexicon_list_item, parent, false);

            holder = new ViewHolder(itemView);

            holder.titleView = (TextView) itemView.findViewById(R.id.title);
            holder.wordAmountView = (TextView) itemView.findViewById(R.id.word_amount);
            holder.downloadAmountView = (TextView) itemView.findViewById(R.id.download_amount);

            holder.likeAmountView = (TextView) itemView.findViewById(R.id.like_amount);

            holder.authorView = (TextView) itemView.findViewById(R.id.author);
            holder.descriptionView = (TextView) itemView.findViewById(R.id.description);
            holder.groupView = (TextView) itemView.findViewById(R.id.group);

            holder.likeAmountView = (TextView) itemView.findViewById(R.id.like_amount);
            holder.avatarIcon = (ImageView) itemView.findViewById(R.id.avatar);

            holder.secondaryIcon = (ImageView) itemView.findViewById(R.id.second_icon);

        }

        return holder;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Reached from onViewRecycled. Header holders have no icons, which is why both are
     * null-checked before being cleared.
     */
    public void clearImages(LexiconMarketAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.avatarIcon != null) {
            holder.avatarIcon.setImageBitmap(null);
        }

        if (holder.secondaryIcon != null) {
            holder.secondaryIcon.setImageBitmap(null);
        }
    }

    public void bindItem(LexiconMarketAdapter.ViewHolder holder, int position) {

        // Header rows carry no data and skip binding entirely.
        if (holder.getItemViewType() != viewTypeHeader) {

            // The header occupies the first row, so shift back to the data index
            if (headerView != null) {
                position--;
            }

            // With a header and three records, getItemCount is 4, and adapter position 2 reads
            // avObjects index 1.
            AVObject avo = avObjects.get(position);

            if (avo.get("title") != null) {

                String text = avo.get("title").toString();

                // Titles longer than 10 characters are cut to their first 10 plus "..", so a
                // 14-character title shows as 12 characters.
                if (text.length() > 10) {
                    text = text.substring(0, 10) + "..";
                }

                holder.titleView.setText(text);

            }

            if (avo.get("wordAmount") != null) {

                // The count is wrapped in brackets with a label, so a wordAmount of 120 appears as
                // "[ 词量:120 ]".
                holder.wordAmountView.setText("[ 词量:" + avo.get("wordAmount").toString() + " ]");

            }

            if (avo.get("description") != null) {

                holder.descriptionView.setText(avo.get("description").toString());

            }

            if (avo.get("group") != null) {

                holder.groupView.setText(avo.get("group").toString());

            }

            if (avo.get("downloadAmount") != null) {

                holder.downloadAmountView.setText(avo.get("downloadAmount").toString());

            }

            // Unlike the other fields, a missing like count is written as "0" instead of leaving
            // the view unchanged.
            if (avo.get("likeAmount") != null) {

                holder.likeAmountView.setText(avo.getInt("likeAmount") + "");

            } else {

                holder.likeAmountView.setText("0");
            }

            // The author shown is the nickname of the linked user. Names over 12 characters are
            // cut to 12 plus "..".
            if (avo.getAVUser("addBy") != null) {

                AVUser avu = (AVUser) avo.getAVObject("addBy");

                String text = (String) avu.get("nickname");

                if (text.length() > 12) {
                    text = text.substring(0, 12) + "..";
                }

                holder.authorView.setText(text);

            }

            // Both icons are fixed drawables loaded at 36 by 36, and clearImages clears them again
            // when the row is recycled.
            ImageLoader.loadResourceResized(holder.avatarIcon, R.drawable.ic_account_circle_grey600_36dp, 36, 36);

            ImageLoader.loadResourceResized(holder.secondaryIcon, R.drawable.ic_email_grey600_36dp, 36, 36);

            // Captures the already shifted index, so the listener receives the position in
            // avObjects, not the adapter position that counts the header.
            final int itemPosition = position;

            if (itemClickListener != null) {

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, itemPosition);
                    }
                });

            }

        }

    }

    @Override
    public int getItemCount() {
        // With a header the count is one more than the data, so 5 records give 6 rows.
        if (headerView != null) {
            return avObjects.size() + 1;
        } else {
            return avObjects.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (headerView != null && position == 0) ? viewTypeHeader : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast also holds for the header row, because createItemViewHolder builds every holder
        // as this adapter's ViewHolder.
        bindItem((LexiconMarketAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        clearImages((LexiconMarketAdapter.ViewHolder) holder);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Header holders
     * leave all of these fields null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView wordAmountView;
        TextView downloadAmountView;
        TextView descriptionView;
        TextView groupView;

        TextView likeAmountView;
        TextView authorView;
        ImageView avatarIcon;
        ImageView secondaryIcon;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
