package me.drakeet.seashell.ui.adapter;

import android.view.View;

class RankingListAdapter$1 implements android.view.View.OnClickListener {

    final RankingListAdapter adapter;
    final int position;

    RankingListAdapter$1(RankingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Reports the tapped nickname view and the position captured at bind time.
     */
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick( v, position);
    }
}
