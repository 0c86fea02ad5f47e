package me.drakeet.seashell.ui.adapter;

import android.view.View;

import me.drakeet.seashell.model.Comment;

class PostAndRepliesAdapter$4 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final Comment comment;
    final PostAndRepliesAdapter$ViewHolder holder;

    PostAndRepliesAdapter$4(PostAndRepliesAdapter adapter, Comment comment, PostAndRepliesAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    /**
     * The dialog edits this holder's contentView, so the new text appears in the row the dialog
     * was opened from.
     */
    public void onClick(View v) {
        PostAndRepliesAdapter.openEditDialog( adapter, comment, holder.contentView );
    }
}
