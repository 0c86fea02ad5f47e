package me.drakeet.seashell.ui.adapter;

import android.view.inputmethod.InputMethodManager;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

import me.drakeet.seashell.utils.ToastUtils;

class PostAndRepliesAdapter$8$1 extends SaveCallback {

    final PostAndRepliesAdapter$8 owner;
    final String content;
    final String previous;

    PostAndRepliesAdapter$8$1(PostAndRepliesAdapter$8 owner, String content, String previous) {
        this.owner = owner;
        this.content = content;
        this.previous = previous;
    }

    /**
     * The keyboard is hidden. A failed save puts the old text back on the comment, whose row still
     * shows it; a saved one rebinds the row with the content captured when confirm was pressed.
     */
    public void done(AVException e) {
        InputMethodManager inputMethodManager = (InputMethodManager) owner.view.getContext().getSystemService( "input_method" );
        inputMethodManager.hideSoftInputFromWindow( owner.text.getWindowToken(), 0 );
        if (e != null) {
            owner.comment.setContent( previous );
            ToastUtils.showCustomToast( owner.view.getContext(), "修改失败:" + e.getMessage() );
            return;
        }
        owner.view.bindText( content, owner.adapter.textClickListener );
        ToastUtils.showCustomToast( owner.view.getContext(), "修改成功:)" );
    }
}
