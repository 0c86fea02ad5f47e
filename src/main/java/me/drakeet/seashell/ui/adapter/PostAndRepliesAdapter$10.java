package me.drakeet.seashell.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import me.drakeet.seashell.model.PostCategory;
import me.drakeet.seashell.utils.StringUtils;
import me.drakeet.seashell.utils.ToastUtils;

class PostAndRepliesAdapter$10 implements TextWatcher {

    final PostAndRepliesAdapter adapter;

    PostAndRepliesAdapter$10(PostAndRepliesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence, int i, int i2, int i3 ) {
    }

    @Override
    public void onTextChanged( CharSequence charSequence, int i, int i2, int i3 ) {
    }

    /**
     * Deleting changes the text, which calls this method again. Trailing characters therefore keep
     * being removed until no Chinese remains. Posts in the chinese category are never checked.
     */
    @Override
    public void afterTextChanged( Editable editable ) {

        String before = editable.toString();
        if ( !adapter.post.getCategory().equals( PostCategory.chinese.getStringName() ) && StringUtils.containsChinese( before ) ) {
            editable.delete( before.length() - 1, before.length() );
            ToastUtils.showToast( "不可以输入中文哦！若有不懂的词可以使用右上角的『马上当场查』功能" );
        }
    }
}
