/*
 * Lists users in the given order as a ranking, one RecyclerView row per AVUser showing avatar,
 * nickname, points and place. createHolder finds the row's views once. bindHolder reads the user's
 * "avatar", "nickname" and "points" fields on every bind. A tap on a nickname reaches
 * itemClickListener with the row's position, provided a listener exists when the row binds.
 */
package me.drakeet.seashell.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnItemClickListener;
import me.drakeet.seashell.model.PostPoints;
import me.drakeet.seashell.utils.ImageLoader;

public class RankingListAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so this list's order is the ranking and getItemCount follows its current
     * size.
     */
    private List< AVUser > users;
    OnItemClickListener itemClickListener;

    public RankingListAdapter( List< AVUser > data ) {
        super();
        users = data;
    }

    public ViewHolder createHolder( ViewGroup viewGroup, int i ) {
        View view = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_rank, viewGroup, false );
        ViewHolder viewHolder = new ViewHolder( this, view );
        viewHolder.avatarView = ( CircleImageView ) view.findViewById( R.id.rank_avatar_image_view );
        viewHolder.pointsText = ( TextView ) view.findViewById( R.id.rank_points_text_view );
        viewHolder.nicknameText = ( TextView ) view.findViewById( R.id.rank_nikename_text_view );
        viewHolder.rankText = ( TextView ) view.findViewById( R.id.rank_text_view );

        return viewHolder;
    }

    public void bindHolder( ViewHolder viewHolder, final int position ) {
        AVUser user = users.get( position );

        ImageLoader.loadImageResized( viewHolder.avatarView, ( String ) user.get( "avatar" ), 96, 96 );
        viewHolder.nicknameText.setText( (String) user.get( "nickname" ) );
        // Each user is expected to carry a PostPoints object under "points", since its value is
        // read immediately below.
        PostPoints postPoints = ( PostPoints ) user.get( "points" );
        viewHolder.pointsText.setText( ( postPoints.getPoints() + " 分" ) );
        // Place is one-based: position 0 reads "第 1 名" and position 4 reads "第 5 名".
        viewHolder.rankText.setText( "第 " + ( position + 1 ) + " 名" );

        if ( itemClickListener != null) {
            // The position is fixed at bind time, and it is the value the listener later receives.
            viewHolder.nicknameText.setOnClickListener( new NicknameClickListener( this, position ) );
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position ) {
        bindHolder( ( ViewHolder ) viewHolder, position );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i ) {
        return createHolder( viewGroup, i );
    }

    /**
     * Reports the position captured at bind time; the listener itself is read from the adapter
     * when tapped.
     */
    static class NicknameClickListener implements View.OnClickListener {

        final RankingListAdapter adapter;
        final int position;

        NicknameClickListener(RankingListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        public void onClick(View v) {
            adapter.itemClickListener.onItemClick( v, position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;
        TextView pointsText;
        TextView nicknameText;
        TextView rankText;
        final RankingListAdapter adapter;
        public ViewHolder( RankingListAdapter rankinglistadapter, View view ) {
            super( view );
            adapter = rankinglistadapter;
        }
    }
}
