/*
 * Stand-in for the DiscrollView library (not served): a view that reacts to its parent's scroll.
 */
package com.flavienlaurent.discrollview.lib;

public interface Discrollvable {

    /** Called while the view is still below the visible area. */
    void onResetDiscrollve();

    /** Called with 0..1 as the view comes into view from the bottom. */
    void onDiscrollve(float ratio);
}
