package me.drakeet.seashell.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the four views of a ranking row. The adapter reference is stored but is not read in this
 * class.
 */
public class RankingListAdapter$ViewHolder extends RecyclerView.ViewHolder {

    CircleImageView avatarView;
    TextView pointsText;
    TextView nicknameText;
    TextView rankText;
    final RankingListAdapter adapter;
    public RankingListAdapter$ViewHolder( RankingListAdapter rankinglistadapter, View view ) {
        super( view );
        adapter = rankinglistadapter;
    }
}
