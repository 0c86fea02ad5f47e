/*
 * Shows one post followed by its replies in a RecyclerView. Position 0 is the post row (view type
 * 0), and each later position is a reply row (view type 1) backed by comments.get(position - 1).
 * setPostAndComments supplies the data. The create, bind and recycle callbacks route to
 * createHolder, bindHolder and clearRecycledImage, which switch on the view type so they only
 * touch that type's ViewHolder fields. Post-level edit, delete and nickname taps go out through
 * listeners set by the caller. Reply edit and delete run here, through dialogs that save or delete
 * the comment in the background. Small static listener classes carry the adapter plus the row
 * state each click needs, so a dialog's result can change the shared comment list, notify the
 * adapter or rebind one row's text.
 */
package me.drakeet.seashell.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.SaveCallback;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnNicknameClickListener;
import me.drakeet.seashell.api.OnPostDeleteClickListener;
import me.drakeet.seashell.api.OnPostEditClickListener;
import me.drakeet.seashell.api.OnTextClickListener;
import me.drakeet.seashell.model.Comment;
import me.drakeet.seashell.model.Post;
import me.drakeet.seashell.model.PostCategory;
import me.drakeet.seashell.utils.ImageLoader;
import me.drakeet.seashell.utils.StringUtils;
import me.drakeet.seashell.utils.TimeUtils;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.widget.WordView;
import me.drakeet.seashell.widget.WordViewWithImage;

public class PostAndRepliesAdapter extends RecyclerView.Adapter {

    /**
     * The post shown at position 0. While it is null the adapter reports no rows at all, so no
     * reply row can bind either.
     */
    Post post;
    /**
     * Replies in display order; the reply at index i is shown at position i + 1. This is the list
     * object passed to setPostAndComments, and the delete callback removes entries from it
     * directly.
     */
    List< Comment > comments;
    /**
     * Passed to every bindText and bindContent call, including the rebind after a successful reply
     * edit.
     */
    OnTextClickListener textClickListener;
    OnNicknameClickListener nicknameClickListener;
    /**
     * A null value hides the post's edit button the next time the post row binds; setting it later
     * shows the button only after a rebind, such as the one setPostAndComments triggers.
     */
    OnPostEditClickListener postEditClickListener;
    /**
     * Same rule as the edit listener: null hides the post's delete button on the next bind of row
     * 0.
     */
    OnPostDeleteClickListener postDeleteClickListener;

    private final LayoutInflater inflater;

    public PostAndRepliesAdapter( Context context ) {
        super();
        inflater = LayoutInflater.from( context );
    }

    /**
     * Gives the edit dialog's field the same Chinese-text rule that EnglishOnlyWatcher enforces.
     */
    private void addEnglishOnlyWatcher( EditText editText ) {
        editText.addTextChangedListener( new EnglishOnlyWatcher( this ) );
    }

    /**
     * Asks before deleting a comment. The position is the row's when its delete button was tapped,
     * and it is used to animate the removal once the delete succeeds.
     */
    final void showDeleteDialog( final Comment comment, final int position, final Context context ) {

        final MaterialDialog dialog = new MaterialDialog( context );
        dialog.setTitle( "删除" )
                .setMessage( "点击确定删除这条内容，点击取消放弃删除." );
        // The confirm listener keeps the dialog and only the success callback dismisses it, so the
        // dialog stays open while the delete runs and remains open if it fails.
        dialog.setPositiveButton( "确定", new DeleteConfirmListener( this, comment, dialog, position ) );

        dialog.setNegativeButton( "取消", new DeleteCancelListener( this, dialog ) );
        dialog.show();
    }

    /**
     * Opens an edit box prefilled with the reply's current text. The given view is the reply row's
     * content view, which the save callback rebinds once the change is stored.
     */
    private void showEditDialog( final Comment comment, final WordView view ) {

        MaterialDialog dialog = new MaterialDialog( view.getContext() );
        final MaterialEditText editText = new MaterialEditText( view.getContext() );

        dialog.setTitle( "修改回复" );

        editText.setHint( "回复内容" );
        editText.setText( comment.getContent() );
        editText.setPadding( 4 , 30, 4 , 30 );
        int themeColor  = Color.parseColor( "#63C3FF" );
        editText.setBaseColor( themeColor );
        editText.setPrimaryColor( themeColor );
        addEnglishOnlyWatcher( editText );
        dialog.setContentView( editText );

        dialog.setPositiveButton( "确定", new EditConfirmListener( this, editText, dialog, comment, view ) );

        dialog.setNegativeButton( "取消", new EditCancelListener( this, view, editText, dialog ) );
        dialog.show();
        editText.setTextColor( Color.BLACK );
        editText.requestFocus();
    }

    /**
     * Inflates the layout for the view type and fills only that type's ViewHolder fields; the
     * other type's fields stay null. A view type other than 0 or 1 yields null.
     */
    public ViewHolder createHolder( ViewGroup parent, int viewType ) {

        View itemView;
        ViewHolder holder = null;

        switch ( viewType ) {

            case 0:
                itemView = inflater.inflate( R.layout.item_post, parent, false );
                holder = new ViewHolder( itemView );
                holder.categoryText = ( TextView ) itemView.findViewById( R.id.post_category_text_view );
                holder.avatarView2 = ( ImageView ) itemView.findViewById( R.id.post_avatar_image_view );
                holder.titleView = ( WordView ) itemView.findViewById( R.id.post_title_text_view );
                holder.nicknameText2 = ( TextView ) itemView.findViewById( R.id.post_nickname_text_view2 );
                holder.timeText2 = ( TextView ) itemView.findViewById( R.id.reply_time_text_view );
                holder.viewCountText = ( TextView ) itemView.findViewById( R.id.view_count_text_view );
                holder.contentView2 = ( WordViewWithImage ) itemView.findViewById( R.id.word_view_with_image );
                holder.editButton2 = itemView.findViewById( R.id.edit_button );
                holder.deleteButton2 = itemView.findViewById( R.id.delete_button );

                return holder;

            case 1:
                itemView = inflater.inflate( R.layout.item_reply, parent, false );
                holder = new ViewHolder( itemView );
                holder.avatarView = ( ImageView ) itemView.findViewById( R.id.reply_avatar_image_view );
                holder.nicknameText = ( TextView ) itemView.findViewById( R.id.post_nickname_text_view );
                holder.contentView = ( WordView ) itemView.findViewById( R.id.reply_word_view );
                holder.timeText = ( TextView ) itemView.findViewById( R.id.reply_time_text_view );
                holder.floorText = ( TextView ) itemView.findViewById( R.id.floor_text_view );
                holder.editButton = itemView.findViewById( R.id.edit_button );
                holder.deleteButton = itemView.findViewById( R.id.delete_button );

                return holder;
        }
        return holder;
    }

    public void setNicknameClickListener( final OnNicknameClickListener l ) {
        nicknameClickListener = l;
    }

    public void setPostDeleteClickListener( final OnPostDeleteClickListener l ) {
        postDeleteClickListener = l;
    }

    public void setPostEditClickListener( final OnPostEditClickListener l ) {
        postEditClickListener = l;
    }

    public void setTextClickListener( final OnTextClickListener l ) {
        textClickListener = l;
    }

    /**
     * Replaces both data sources and redraws every row. A null comments list shows the post alone.
     */
    public void setPostAndComments( Post post, List< Comment > comments ) {
        this.post = post;
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Drops the avatar bitmap of a row being recycled. It picks the post or reply avatar by view
     * type, since only that one was assigned in createHolder.
     */
    public void clearRecycledImage( ViewHolder viewHolder ) {
        switch ( viewHolder.getItemViewType() ) {
            case 0:
                viewHolder.avatarView2.setImageBitmap( null );
                return;
            case 1:
                viewHolder.avatarView.setImageBitmap( null );
                return;

        }
    }

    /**
     * Fills a row from post or comments, based on the view type of its position. Visibility is set
     * in both branches because holders are reused: a holder that showed the user's own reply must
     * hide its buttons when it later shows someone else's.
     */
    public void bindHolder( final ViewHolder holder, final int position ) {

        switch ( this.getItemViewType( position ) ) {
            case 0:

                holder.titleView.bindText( post.getTitle(), textClickListener );
                holder.categoryText.setText( post.getCategory() );

                ImageLoader.loadImageResized( holder.avatarView2, post.getAvatarUrl(), 56, 56 );
                holder.nicknameText2.setText( post.getNickname() );
                holder.timeText2.setText( post.getCreateTime() );
                holder.contentView2.bindContent( post.getContent(), textClickListener );

                holder.viewCountText.setText( post.getViewCount() );

                // A button shows only while its listener is set, and the click reads the listener
                // from the adapter when tapped.
                if ( postEditClickListener != null ) {
                    holder.editButton2.setVisibility( View.VISIBLE );
                    holder.editButton2.setOnClickListener( new PostEditButtonListener( this ) );
                } else {
                    holder.editButton2.setVisibility( View.GONE );
                }

                if ( postDeleteClickListener != null ) {
                    holder.deleteButton2.setVisibility( View.VISIBLE );
                    holder.deleteButton2.setOnClickListener( new PostDeleteButtonListener( this ) );
                } else {
                    holder.deleteButton2.setVisibility( View.GONE );
                }

                return;

            case 1:

                // Position 1 is the first reply. With 3 comments, position 3 binds
                // comments.get(2), and its floor text reads "3 F".
                final Comment comment = comments.get( position - 1 );
                // A comment with incomplete author data is logged and left as bound so far
                try {

                    holder.nicknameText.setText( ( String ) comment.getFrom().get( "nickname" ) );
                    // One listener instance serves both the nickname and the avatar, so tapping
                    // either reports the same comment.
                    View.OnClickListener onClickListener = new NicknameClickListener( this, comment );
                    holder.nicknameText.setOnClickListener( onClickListener );
                    holder.avatarView.setOnClickListener( onClickListener );
                    holder.contentView.bindText( comment.getContent(), textClickListener );
                    ImageLoader.loadImageResized( holder.avatarView, ( String ) comment.getFrom().get( "avatar" ), 56, 56 );
                    holder.timeText.setText( TimeUtils.getDefault().formatDate( comment.getCreatedAt() ) );

                    holder.floorText.setText( position + " F" );

                    // Edit and delete are offered to the reply's author, matched by comparing the
                    // author object's id with the logged-in user's, or to a user whose "right"
                    // field is "root". With nobody logged in, both flags are false.
                    final boolean isMine = ( AVUser.getCurrentUser() != null && comment.getFrom().getObjectId().equals( AVUser.getCurrentUser().getObjectId() ) );
                    final boolean isRoot = ( AVUser.getCurrentUser() != null && "root".equals( AVUser.getCurrentUser().get( "right" ) ) );
                    if ( isMine || isRoot ) {
                        holder.editButton.setVisibility( View.VISIBLE );
                        holder.deleteButton.setVisibility( View.VISIBLE );
                        holder.editButton.setOnClickListener( new CommentEditButtonListener( this, comment, holder ) );
                        holder.deleteButton.setOnClickListener( new CommentDeleteButtonListener( this, comment, holder ) );
                    } else {
                        holder.editButton.setVisibility( View.GONE );
                        holder.deleteButton.setVisibility( View.GONE );
                    }

                } catch ( NullPointerException e ) {
                    e.printStackTrace();
                }

                return;
        }
    }

    @Override
    public int getItemCount() {
        // One row for the post plus one per comment. No post gives 0 even if comments are set, a
        // post with a null list gives 1, and a post with 4 comments gives 5.
        return post == null ? 0 : comments == null ? 1 : comments.size() + 1;
    }

    @Override
    public int getItemViewType( int position ) {

        // Only position 0 is the post and every other position is a reply, which matches the
        // minus-one offset used in bindHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position ) {
        bindHolder( ( ViewHolder ) viewHolder, position );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return createHolder( parent, viewType );
    }

    @Override
    public void onViewRecycled( RecyclerView.ViewHolder viewHolder ) {
        // Leaves the holder with no bitmap from its previous row while it waits to be reused.
        clearRecycledImage( ( ViewHolder ) viewHolder );
    }

    /**
     * Forwards the post's edit button to the caller's listener, which is read through the adapter
     * at click time.
     */
    static class PostEditButtonListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;

        PostEditButtonListener(PostAndRepliesAdapter adapter) {
            this.adapter = adapter;
        }

        public void onClick(View view) {
            adapter.postEditClickListener.onPostEditClick();
        }

    }

    static class PostDeleteButtonListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;

        PostDeleteButtonListener(PostAndRepliesAdapter adapter) {
            this.adapter = adapter;
        }

        public void onClick(View view) {
            adapter.postDeleteClickListener.onPostDeleteClick();
        }
    }

    /**
     * Hands the tapped reply to the nickname listener, which is read from the adapter at click
     * time.
     */
    static class NicknameClickListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;
        final Comment comment;

        NicknameClickListener(PostAndRepliesAdapter adapter, Comment comment) {
            this.adapter = adapter;
            this.comment = comment;
        }

        public void onClick(View v) {
            adapter.nicknameClickListener.onNicknameClick( comment);
        }
    }

    /**
     * Opens the edit dialog on this holder's content view, so a successful save rebinds the text
     * in that row.
     */
    static class CommentEditButtonListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;
        final Comment comment;
        final ViewHolder holder;

        CommentEditButtonListener(PostAndRepliesAdapter adapter, Comment comment, ViewHolder holder) {
            this.adapter = adapter;
            this.comment = comment;
            this.holder = holder;
        }

        public void onClick(View v) {
            adapter.showEditDialog( comment, holder.contentView );
        }
    }

    static class CommentDeleteButtonListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;
        final Comment comment;
        final ViewHolder holder;

        CommentDeleteButtonListener(PostAndRepliesAdapter adapter, Comment comment, ViewHolder holder) {
            this.adapter = adapter;
            this.comment = comment;
            this.holder = holder;
        }

        /**
         * Uses the row's position at the time of the tap, which earlier deletes may have moved since it
         * was bound. The dialog is built on the delete button's context.
         */
        public void onClick(View v) {
            adapter.showDeleteDialog( comment, holder.getAdapterPosition(), holder.deleteButton.getContext() );
        }
    }

    /**
     * Holds what the delete callback needs: the comment to remove, the dialog to close and the
     * position captured when delete was tapped.
     */
    static class DeleteConfirmListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;
        final Comment comment;
        final MaterialDialog dialog;
        final int position;

        DeleteConfirmListener(PostAndRepliesAdapter adapter, Comment comment, MaterialDialog dialog, int position) {
            this.adapter = adapter;
            this.comment = comment;
            this.dialog = dialog;
            this.position = position;
        }

        public void onClick(View v) {
            // Only starts the delete; the list, the rows and the dialog change later, in the
            // callback.
            comment.deleteInBackground( new CommentDeleteCallback( this ) );
        }
    }

    static class CommentDeleteCallback extends DeleteCallback {

        final DeleteConfirmListener owner;

        CommentDeleteCallback(DeleteConfirmListener owner) {
            this.owner = owner;
        }

        @Override
        public void done(AVException e) {
            // On failure nothing changes and the comment stays listed. On success its row animates
            // out, and the rows after it are rebound so their floor numbers follow.
            if (e == null) {
                owner.dialog.dismiss();
                // Removal goes by the comment object through equals, not by index. It runs before
                // the notifications so that getItemCount already counts the smaller list.
                owner.adapter.comments.remove(owner.comment);
                owner.adapter.notifyItemRemoved(owner.position);
                // With 3 replies and the second deleted at position 2, the list drops to 2 and the
                // count to 3. The range therefore starts at 2 with length 1, and the reply that
                // read "3 F" rebinds as "2 F".
                owner.adapter.notifyItemRangeChanged(owner.position, owner.adapter.getItemCount() - owner.position);
            }
        }
    }

    static class DeleteCancelListener implements  View.OnClickListener{

        final PostAndRepliesAdapter adapter;
        final MaterialDialog dialog;

        DeleteCancelListener(PostAndRepliesAdapter adapter, MaterialDialog dialog) {
            this.adapter = adapter;
            this.dialog = dialog;
        }

        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * Carries the edit field, its dialog, the reply and the row's content view from showEditDialog
     * to the save callback.
     */
    static class EditConfirmListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;
        final MaterialEditText text;
        final MaterialDialog dialog;
        final Comment comment;
        final WordView view;

        EditConfirmListener(PostAndRepliesAdapter adapter, MaterialEditText text, MaterialDialog dialog, Comment comment, WordView view) {
            this.adapter = adapter;
            this.text = text;
            this.dialog = dialog;
            this.comment = comment;
            this.view = view;
        }

        /**
         * Empty text is rejected and nothing is saved. The content is set on the comment before
         * saving, so the local object holds the new text before the save completes, and the old text
         * again if the save fails.
         */
        public void onClick(View v) {
            String content = text.getText().toString();
            // Only the exact empty string is rejected; text made only of spaces passes and is
            // saved.
            if (content.equals("")) {
                ToastUtils.showToast("不能为空");
            } else {
                // The dialog closes before the save starts, so the outcome is reported only by the
                // callback's toast.
                dialog.dismiss();
                String previous = comment.getContent();
                comment.setContent(content);
                comment.saveInBackground(new CommentSaveCallback(this, content, previous));
            }
        }
    }

    static class CommentSaveCallback extends SaveCallback {

        final EditConfirmListener owner;
        final String content;
        final String previous;

        CommentSaveCallback(EditConfirmListener owner, String content, String previous) {
            this.owner = owner;
            this.content = content;
            this.previous = previous;
        }

        /**
         * The keyboard is hidden. A failed save puts the old text back on the comment, whose row still
         * shows it; a saved one rebinds the row with the content captured when confirm was pressed.
         */
        public void done(AVException e) {
            InputMethodManager inputMethodManager = (InputMethodManager) owner.view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
            // Hides the keyboard using the edit field's window token, whether the save succeeded
            // or failed.
            inputMethodManager.hideSoftInputFromWindow( owner.text.getWindowToken(), 0 );
            if (e != null) {
                owner.comment.setContent( previous );
                ToastUtils.showCustomToast( owner.view.getContext(), "修改失败:" + e.getMessage() );
                return;
            }
            owner.view.bindText( content, owner.adapter.textClickListener );
            ToastUtils.showCustomToast( owner.view.getContext(), "修改成功:)" );
        }
    }

    /**
     * Cancelling leaves the comment untouched; it only hides the keyboard and closes the dialog.
     */
    static class EditCancelListener implements View.OnClickListener {

        final PostAndRepliesAdapter adapter;
        final WordView view;
        final MaterialEditText text;
        final MaterialDialog dialog;

        EditCancelListener(PostAndRepliesAdapter adapter, WordView view, MaterialEditText text, MaterialDialog dialog) {
            this.adapter = adapter;
            this.view = view;
            this.text = text;
            this.dialog = dialog;
        }

        public void onClick(View v) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
            inputMethodManager.hideSoftInputFromWindow( text.getWindowToken(), 0 );
            dialog.dismiss();
        }
    }

    /**
     * Blocks Chinese text in reply edits unless the adapter's post is in the Chinese category. It
     * reads adapter.post on every change; post is set whenever a reply row exists to open the
     * dialog.
     */
    static class EnglishOnlyWatcher implements TextWatcher {

        final PostAndRepliesAdapter adapter;

        EnglishOnlyWatcher(PostAndRepliesAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void beforeTextChanged( CharSequence charSequence, int i, int i2, int i3 ) {
        }

        @Override
        public void onTextChanged( CharSequence charSequence, int i, int i2, int i3 ) {
        }

        @Override
        public void afterTextChanged( Editable editable ) {

            String before = editable.toString();
            if ( !adapter.post.getCategory().equals( PostCategory.chinese.getStringName() ) && StringUtils.containsChinese( before ) ) {
                // Removes the last character. Changing the Editable inside afterTextChanged calls
                // this method again, so the check repeats on the shortened text until no Chinese
                // remains.
                editable.delete( before.length() - 1, before.length() );
                ToastUtils.showToast( "不可以输入中文哦！若有不懂的词可以使用右上角的『马上当场查』功能" );
            }
        }
    }

    /**
     * One holder class serves both row types. The plain fields belong to the reply layout, while
     * the suffixed fields plus categoryText, titleView and viewCountText belong to the post
     * layout; createHolder fills only one set.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder( View itemView ) {
            super( itemView );
        }
    }
}
