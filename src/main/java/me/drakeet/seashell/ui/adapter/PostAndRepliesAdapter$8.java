package me.drakeet.seashell.ui.adapter;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.model.Comment;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.widget.WordView;

class PostAndRepliesAdapter$8 implements View.OnClickListener {

    final PostAndRepliesAdapter adapter;
    final MaterialEditText text;
    final MaterialDialog dialog;
    final Comment comment;
    final WordView view;

    PostAndRepliesAdapter$8(PostAndRepliesAdapter adapter, MaterialEditText text, MaterialDialog dialog, Comment comment, WordView view) {
        this.adapter = adapter;
        this.text = text;
        this.dialog = dialog;
        this.comment = comment;
        this.view = view;
    }

    /**
     * Empty text is rejected and nothing is saved. The content is set on the comment before
     * saving, so the local object holds the new text before the save completes, and the old text
     * again if the save fails.
     */
    public void onClick(View v) {
        String content = text.getText().toString();
        if (content.equals("")) {
            ToastUtils.showToast("不能为空");
        } else {
            dialog.dismiss();
            String previous = comment.getContent();
            comment.setContent(content);
            comment.saveInBackground(new PostAndRepliesAdapter$8$1(this, content, previous));
        }
    }
}
