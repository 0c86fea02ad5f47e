/*
 * A ScrollView whose touch interception steps aside inside the bounds of one registered ListView.
 */
package me.drakeet.seashell.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * A ScrollView that leaves touches on its inner ListView to the list, so both can scroll.
 */
public class ListScrollView extends ScrollView {

    private ListView listView;

    public ListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Without a registered list it intercepts exactly as a plain ScrollView.
        if (listView != null) {
            Rect bounds = new Rect();
            listView.getGlobalVisibleRect(bounds);
            if (bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                // Not intercepting lets the touch reach the list, so the list scrolls instead of
                // the outer view; the list's visible rectangle is compared with the touch's raw
                // coordinates.
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
