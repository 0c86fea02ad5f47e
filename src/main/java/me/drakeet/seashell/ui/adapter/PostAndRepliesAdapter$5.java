package me.drakeet.seashell.ui.adapter;

import android.view.View;

import me.drakeet.seashell.model.Comment;

class PostAndRepliesAdapter$5 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final Comment comment;
    final int position;
    final PostAndRepliesAdapter$ViewHolder holder;

    PostAndRepliesAdapter$5(PostAndRepliesAdapter adapter, Comment comment, int position, PostAndRepliesAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Uses the position captured at bind time. The dialog is built on the delete button's context.
     */
    public void onClick(View v) {
        adapter.showDeleteDialog( comment, position, holder.deleteButton.getContext() );
    }
}
