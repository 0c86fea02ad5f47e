package me.drakeet.seashell.ui.adapter;

import android.view.View;

import me.drakeet.seashell.model.Comment;

class PostAndRepliesAdapter$5 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final Comment comment;
    final PostAndRepliesAdapter$ViewHolder holder;

    PostAndRepliesAdapter$5(PostAndRepliesAdapter adapter, Comment comment, PostAndRepliesAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    /**
     * Uses the row's position at the time of the tap, which earlier deletes may have moved since it
     * was bound. The dialog is built on the delete button's context.
     */
    public void onClick(View v) {
        adapter.showDeleteDialog( comment, holder.getAdapterPosition(), holder.deleteButton.getContext() );
    }
}
