package me.drakeet.seashell.ui.adapter;

import android.view.View;

class PostAndRepliesAdapter$1 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;

    PostAndRepliesAdapter$1(PostAndRepliesAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This listener is attached only when postEditClickListener is non-null at bind time.
     */
    public void onClick(View view) {
        adapter.postEditClickListener.onPostEditClick();
    }

}
