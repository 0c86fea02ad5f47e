/*
 * Reads its page index and title from the argument bundle in onCreate. With no arguments, both
 * keep their defaults, 0 and null.
 */
package me.drakeet.seashell.ui.fragment;

import android.os.Bundle;

import me.drakeet.seashell.ui.adapter.LexiconWordListAdapter;

/**
 * A page of a ViewPager: its index and title come from the arguments.
 */
public class BaseViewPagerFragment extends BaseFragment {

    int fragmentIndex;
    String fragmentTitle;
    /**
     * Declared here for subclasses; this class never sets it.
     */
    LexiconWordListAdapter lexiconAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fragmentIndex = args.getInt("BaseFragment.BUNDLE_FRAGMENT_INDEX");
            fragmentTitle = args.getString("BaseFragment.BUNDLE_FRAGMENT_TITLE");
        }
    }
}
