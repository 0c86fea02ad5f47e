package me.drakeet.seashell.ui.adapter;

import android.view.View;

import me.drakeet.seashell.model.Comment;

class PostAndRepliesAdapter$3 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final Comment comment;

    PostAndRepliesAdapter$3(PostAndRepliesAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    /**
     * The nickname and the avatar of one comment row share this listener. It passes on the comment
     * whose author was tapped.
     */
    public void onClick(View v) {
        adapter.nicknameClickListener.onNicknameClick( comment);
    }
}
