package me.drakeet.seashell.ui.adapter;

import android.view.inputmethod.InputMethodManager;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

import me.drakeet.seashell.utils.ToastUtils;

class PostAndRepliesAdapter$8$1 extends SaveCallback {

    final PostAndRepliesAdapter$8 owner;
    final String content;

    PostAndRepliesAdapter$8$1(PostAndRepliesAdapter$8 owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    /**
     * This runs the same way for any e. The keyboard is hidden, and the row is rebound with the
     * content captured when confirm was pressed.
     */
    public void done(AVException e) {
        InputMethodManager inputMethodManager = (InputMethodManager) owner.view.getContext().getSystemService( "input_method" );
        inputMethodManager.hideSoftInputFromWindow( owner.text.getWindowToken(), 0 );
        owner.view.bindText( content, owner.adapter.textClickListener );
        ToastUtils.showCustomToast( owner.view.getContext(), "修改成功:)" );
    }
}
