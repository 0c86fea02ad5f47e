package me.drakeet.seashell.ui.adapter;

import android.view.View;

class PostAndRepliesAdapter$2 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;

    PostAndRepliesAdapter$2(PostAndRepliesAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This listener is attached only when postDeleteClickListener is non-null at bind time.
     */
    public void onClick(View view) {
        adapter.postDeleteClickListener.onPostDeleteClick();
    }
}
