/*
 * Installs the subclass's toolbar as the support action bar after creation has finished. It gives
 * the bar an 8 dp elevation and the up/home affordances, and sends a click anywhere on the toolbar
 * to onNavigationClick. The swipe refresh callback is left empty, so subclasses supply their own.
 */
package me.drakeet.seashell.ui.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import me.drakeet.seashell.ui.SwipeRefreshBaseActivity;
import me.drakeet.seashell.utils.DensityUtils;

public abstract class ToolbarAndSwipeRefreshBaseActivity extends SwipeRefreshBaseActivity {

    private Toolbar toolbar;

    public abstract Toolbar getToolbar();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The toolbar is fetched here because onPostCreate runs after the subclass has set its
        // content view. getToolbar must not return null, since initToolbar attaches a click
        // listener to the result.
        toolbar = getToolbar();
        initToolbar();
    }

    @Override
    public void onRefresh() {

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // dp2px converts 8 dp to pixels for the current screen density.
            actionBar.setElevation(DensityUtils.dp2px(this, 8.0F));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // The listener is set on the whole toolbar view, not only on its navigation icon.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick();
            }
        });
    }

    /**
     * Called when the toolbar is clicked.
     */
    public abstract void onNavigationClick();
}
