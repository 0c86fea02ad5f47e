/*
 * A SwipeRefreshLayout that adds no behaviour, with only the constructor used when inflating from
 * layout XML.
 */
package me.drakeet.seashell.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
