package me.drakeet.seashell.ui.social;

import static me.drakeet.seashell.Robo.await;
import static me.drakeet.seashell.Robo.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;

import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.model.Comment;
import me.drakeet.seashell.model.Post;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostTest {

    AVUser author;
    AVUser reader;
    AVObject postObject;
    PostActivity activity;
    RecyclerView list;

    /** The cloud stand-in keeps its users for the whole run, so each test signs up new ones. */
    static int users;

    static AVUser signUp(String nickname) throws AVException {
        AVUser user = new AVUser();
        user.setUsername(String.format("136%08d", ++users));
        user.setPassword("secret1");
        user.put("nickname", nickname);
        user.signUp();
        return user;
    }

    static void comment(AVUser from, AVObject post, String content) {
        Comment comment = new Comment();
        comment.setContent(content);
        comment.put("from", from);
        comment.put("post", post);
        comment.saveInBackground(null);
    }

    @Before
    public void openPost() throws Exception {
        author = signUp("甲");
        reader = signUp("乙");
        postObject = new AVObject("Post");
        postObject.put("title", "Hello world");
        postObject.put("replyCount", 2);
        postObject.put("by", author);
        postObject.save();
        comment(reader, postObject, "first");
        comment(author, postObject, "second");
        Post post = new Post();
        post.setObjectId(postObject.getObjectId());
        post.setTitle("Hello world");
        post.setCategory("英文");
        post.setReplyCount(2);
        activity = Robolectric.buildActivity(PostActivity.class, new Intent().putExtra("post", post.toGson()))
                .setup().get();
        list = (RecyclerView) activity.findViewById(R.id.rv_reply_list);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    View row(int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postIsFollowedByItsCommentsInOrder() {
        assertEquals("Hello world", text(row(0), R.id.post_title_text_view));
        assertEquals("first", text(row(1), R.id.reply_word_view));
        assertEquals("乙", text(row(1), R.id.post_nickname_text_view));
        assertEquals("second", text(row(2), R.id.reply_word_view));
    }

    @Test
    public void replyIsSavedCountedAndListed() throws Exception {
        row(1).findViewById(R.id.post_nickname_text_view).performClick();
        assertEquals("回复 @乙", ((TextView) activity.findViewById(R.id.tv_reply_at_someone)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_message)).setText("third");
        activity.findViewById(R.id.btn_send_message).performClick();
        await(() -> list.getAdapter().getItemCount() == 4);

        assertEquals("@乙 third", text(row(3), R.id.reply_word_view));
        AVObject stored = new AVQuery<>("Post").include("lastReplyBy").find().stream()
                .filter(p -> p.getObjectId().equals(postObject.getObjectId())).findFirst().get();
        assertEquals(3, stored.getInt("replyCount"));
        assertEquals("乙", stored.getAVObject("lastReplyBy").get("nickname"));
        assertEquals(3, AVQuery.getQuery(Comment.class).whereEqualTo("post", postObject).find().size());
    }

    @Test
    public void authorEditsAndDeletesACommentThatOthersCannotTouch() throws Exception {
        // the reader is logged in: the author's comment has no buttons, the reader's own has
        assertEquals(View.GONE, row(2).findViewById(R.id.edit_button).getVisibility());
        View own = row(1);
        assertEquals(View.VISIBLE, own.findViewById(R.id.edit_button).getVisibility());

        own.findViewById(R.id.edit_button).performClick();
        Robo.find(Robo.latestDialog().getWindow().getDecorView(), EditText.class, null).setText("first, edited");
        clickDialogButton("确定");
        await(() -> "first, edited".equals(text(row(1), R.id.reply_word_view)));

        row(1).findViewById(R.id.delete_button).performClick();
        clickDialogButton("确定");
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("second", text(row(1), R.id.reply_word_view));
        assertEquals(1, AVQuery.getQuery(Comment.class).whereEqualTo("post", postObject).find().size());
        assertTrue(new AVQuery<>("Comment").whereEqualTo("content", "first, edited").find().isEmpty());
    }
}
