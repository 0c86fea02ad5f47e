/*
 * Base activity that wires a MultiSwipeRefreshLayout with id swipe_refresh_layout, when the layout
 * has one, to a refresh callback that subclasses override. The lookup runs in onPostCreate, so a
 * subclass's onCreate must call setContentView first.
 */
package me.drakeet.seashell.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import me.drakeet.seashell.R;
import me.drakeet.seashell.widget.MultiSwipeRefreshLayout;

public abstract class SwipeRefreshBaseActivity extends BaseActivity {
    MultiSwipeRefreshLayout refreshLayout;


    /**
     * Safe to call before or without a refresh layout; calls are ignored while it is null.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            if (!refreshing)
                refreshLayout.setRefreshing(false);
            else
                refreshLayout.setRefreshing(true);
        }
    }


    /**
     * Unlike setRefreshing, this requires the layout to exist and to have been looked up in
     * onPostCreate.
     */
    public void setRefreshOffset(boolean scale, int start, int end) {
        refreshLayout.setProgressViewOffset(scale, start, end);
    }


    /**
     * Does nothing by default; subclasses override it to handle a pull-to-refresh gesture.
     */
    public void onRefreshRequested() {
    }


    void initRefreshLayout() {
        refreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(
                    R.color.bluegrey_400,
                    R.color.bluegrey_500,
                    R.color.bluegrey_700
                    );
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    onRefreshRequested();
                }
            });
        }
    }


    @Override
    protected void onPostCreate(Bundle saveInstance) {
        super.onPostCreate(saveInstance);
        initRefreshLayout();
    }
}
