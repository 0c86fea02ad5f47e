/*
 * Base for the main screen's tabs. The constructor turns on options-menu callbacks. onViewCreated
 * finds an optional swipe-refresh layout and forwards its pull gesture to the overridable
 * onRefresh. onAttach requires the host activity to implement OnFragmentInteractionListener and
 * fails otherwise. setRefreshing lets subclasses drive the spinner and does nothing when no layout
 * was found.
 */
package me.drakeet.seashell.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import me.drakeet.seashell.R;
import me.drakeet.seashell.ui.MaterialMainActivity;
import me.drakeet.seashell.widget.MultiSwipeRefreshLayout;

/**
 * Tab fragment. See {@link MaterialMainActivity}
 */
public abstract class TabFragment extends BaseFragment {


    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    protected OnFragmentInteractionListener interactionListener;
    MultiSwipeRefreshLayout swipeRefreshLayout;

    public TabFragment() {
        this.setHasOptionsMenu(true);
    }


    /**
     * 下拉刷新时调用，子类可改写
     */
    public void onRefresh() {

    }

    /**
     * Returns false here; subclasses may override it.
     */
    public boolean isRefreshable() {
        return false;
    }

    /**
     * 开始或者停止刷新
     *
     * @param refreshing true则开始刷新，否者反之
     */
    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            if (!refreshing) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    void setupSwipeRefresh(View view) {
        // The layout is optional. If the view has no swipe_refresh_layout, the field stays null
        // and both refresh wiring and setRefreshing do nothing.
        swipeRefreshLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1,
                    R.color.swipe_refresh_color2,
                    R.color.swipe_refresh_color3);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // The qualified call reaches the fragment's own onRefresh, which subclasses
                    // override, and not this listener's method of the same name.
                    TabFragment.this.onRefresh();
                }
            });
        }
    }

    MaterialMainActivity getMainActivity() {
        // The cast throws ClassCastException if the host activity is not a MaterialMainActivity.
        return ((MaterialMainActivity) getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that lacks the interface fails at attach time, with a message naming the
            // activity.
            interactionListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after the subclass's onCreateView has returned its layout, so the
        // lookup can find the refresh layout.
        setupSwipeRefresh(view);
    }

    public interface OnFragmentInteractionListener {

    }

}
