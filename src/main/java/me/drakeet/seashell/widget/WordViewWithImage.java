/*
 * Forwards content and listener unchanged to bindText, so null content clears the view.
 */
package me.drakeet.seashell.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.drakeet.seashell.api.OnTextClickListener;

/**
 * The content of a post, its words tappable as in WordView.
 */
public class WordViewWithImage extends WordView {

    public WordViewWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindContent(String content, OnTextClickListener listener) {
        bindText(content, listener);
    }
}
