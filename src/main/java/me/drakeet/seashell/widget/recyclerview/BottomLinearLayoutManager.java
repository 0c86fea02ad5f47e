/*
 * A LinearLayoutManager that adds no behaviour, built from a Context alone.
 */
package me.drakeet.seashell.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class BottomLinearLayoutManager extends LinearLayoutManager {

    public BottomLinearLayoutManager(Context context) {
        super(context);
    }
}
