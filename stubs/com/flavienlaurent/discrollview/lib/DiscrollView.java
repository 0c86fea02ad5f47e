/*
 * Stand-in for the DiscrollView library (not served): a ScrollView whose single child is a
 * vertical layout; each Discrollvable row of it hears how far it has come into view.
 */
package com.flavienlaurent.discrollview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class DiscrollView extends ScrollView {

    public DiscrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        discrollve();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        discrollve();
    }

    private void discrollve() {
        if (getChildCount() == 0) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        int visibleBottom = getScrollY() + getHeight();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!(child instanceof Discrollvable) || child.getHeight() == 0) {
                continue;
            }
            float ratio = (visibleBottom - child.getTop()) / (float) child.getHeight();
            if (ratio <= 0) {
                ((Discrollvable) child).onResetDiscrollve();
            } else {
                ((Discrollvable) child).onDiscrollve(Math.min(ratio, 1f));
            }
        }
    }
}
