package me.drakeet.seashell.ui.adapter;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.DeleteCallback;

class PostAndRepliesAdapter$6$1 extends DeleteCallback {

    final PostAndRepliesAdapter$6 owner;

    PostAndRepliesAdapter$6$1(PostAndRepliesAdapter$6 owner) {
        this.owner = owner;
    }

    @Override
    public void done(AVException e) {
        // On failure nothing changes and the comment stays listed. On success its row animates
        // out, and the rows after it are rebound so their floor numbers follow.
        if (e == null) {
            owner.dialog.dismiss();
            owner.adapter.comments.remove(owner.comment);
            owner.adapter.notifyItemRemoved(owner.position);
            owner.adapter.notifyItemRangeChanged(owner.position, owner.adapter.getItemCount() - owner.position);
        }
    }
}
