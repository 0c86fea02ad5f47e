package me.drakeet.seashell.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.drakeet.seashell.widget.WordView;
import me.drakeet.seashell.widget.WordViewWithImage;

/**
 * One holder class serves both row types. Unsuffixed fields are filled for replies (type 1), while
 * the fields ending in 2, plus category, title and view count, are filled for the post (type 0).
 */
public class PostAndRepliesAdapter$ViewHolder extends RecyclerView.ViewHolder {

    TextView nicknameText;
    WordView contentView;
    TextView timeText;
    ImageView avatarView;
    TextView floorText;
    View editButton;
    View deleteButton;

    TextView categoryText;
    ImageView avatarView2;
    WordView titleView;
    TextView nicknameText2;
    TextView timeText2;
    TextView viewCountText;
    WordViewWithImage contentView2;
    View editButton2;
    View deleteButton2;

    public PostAndRepliesAdapter$ViewHolder( View itemView ) {
        super( itemView );
    }
}
