package me.drakeet.seashell.ui.adapter;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.model.Comment;

class PostAndRepliesAdapter$6 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final Comment comment;
    final MaterialDialog dialog;
    final int position;

    PostAndRepliesAdapter$6(PostAndRepliesAdapter adapter, Comment comment, MaterialDialog dialog, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.dialog = dialog;
        this.position = position;
    }

    /**
     * The comment leaves the adapter's list only in the callback, after the server-side delete
     * reports success.
     */
    public void onClick(View v) {
        comment.deleteInBackground( new PostAndRepliesAdapter$6$1( this ) );
    }
}
