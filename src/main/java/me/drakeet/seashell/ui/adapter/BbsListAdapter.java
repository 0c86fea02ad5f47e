/*
 * Binds a list of Post objects to a RecyclerView using the platform two-line item layout, and
 * forwards row taps to an optional OnPostClickListener. The list is held, not copied, so changes
 * to it show only after the caller notifies the adapter.
 */
package me.drakeet.seashell.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.drakeet.seashell.api.OnPostClickListener;
import me.drakeet.seashell.model.Post;

/**
 * Posts of the board, a row each: the title, then who wrote it, when, and its reply count.
 */
public class BbsListAdapter extends RecyclerView.Adapter<BbsListAdapter.ViewHolder> {

    private final List<Post> posts;
    /**
     * May stay null or be set at any time. The click handler reads it at tap time, so a listener
     * set after binding still receives taps.
     */
    private OnPostClickListener listener;

    public BbsListAdapter(List<Post> posts) {
        this.posts = posts;
    }

    public void setListener(OnPostClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The post is captured per bind, and rebinding a recycled holder replaces its click
        // listener, so a tap always reports the post shown in that row.
        final Post post = posts.get(position);
        holder.titleText.setText(post.getTitle());
        holder.infoText.setText(post.getNickname() + "  " + post.getCreateTime() + "  回复 " + post.getReplyCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPostClick(post);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView titleText;
        final TextView infoText;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(android.R.id.text1);
            infoText = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
