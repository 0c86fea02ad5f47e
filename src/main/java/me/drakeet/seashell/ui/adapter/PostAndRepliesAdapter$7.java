package me.drakeet.seashell.ui.adapter;

import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

class PostAndRepliesAdapter$7 implements  View.OnClickListener{

    final PostAndRepliesAdapter adapter;
    final MaterialDialog dialog;

    PostAndRepliesAdapter$7(PostAndRepliesAdapter adapter, MaterialDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    /**
     * Cancelling leaves the comment untouched. No delete request is sent.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
