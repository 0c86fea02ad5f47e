/*
 * Robolectric tests of a social post's screen. openPost deletes every Post in the cloud, signs up
 * an author and then a reader, saves a post with three comments and opens it the way a tap in the
 * Top-10 tab does. The reader is the one signed in, as the last to sign up. row lays the reply
 * list out before returning a row, and shownComments joins each comment's text with its floor
 * label, so tests compare what is shown against plain strings.
 */
package me.drakeet.seashell.ui.social;

import static me.drakeet.seashell.Robo.await;
import static me.drakeet.seashell.Robo.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.Robo;
import me.drakeet.seashell.model.Comment;
import me.drakeet.seashell.ui.MaterialMainActivity;
import me.drakeet.seashell.ui.fragment.MainScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        // The username is 136 followed by the counter padded to eight digits; for example, the
        // first is 13600000001.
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
        // The comment is saved without a callback or a wait. openFromTop10 later waits for all
        // four rows, which covers these saves.
        comment.saveInBackground(null);
    }

    @Before
    public void openPost() throws Exception {
        // Deleting every Post leaves the Top-10 tab with exactly this one, which openFromTop10
        // counts on.
        for (AVObject old : new AVQuery<>("Post").find()) {
            old.delete();
        }
        author = signUp("甲");
        reader = signUp("乙");
        postObject = new AVObject("Post");
        postObject.put("title", "Hello world");
        postObject.put("content", "Hi all");
        postObject.put("category", "英文");
        // replyCount starts at 3 to match the three comments below; a reply must raise it to 4.
        postObject.put("replyCount", 3);
        postObject.put("by", author);
        postObject.save();
        comment(reader, postObject, "first");
        comment(reader, postObject, "second");
        comment(author, postObject, "third");
        openFromTop10();
    }

    /** Opens the post as a tap on it in the Top-10 tab does, for the user signed in now. */
    void openFromTop10() {
        // A one-word lexicon is saved before the main screen opens, as in the main-screen tests.
        // Calling this twice saves two lexicons with the same title.
        MainScreenTest.saveLexicon("精选主词库", 1, 0);
        ActivityController<MaterialMainActivity> main = Robolectric.buildActivity(MaterialMainActivity.class).setup();
        RecyclerView top10 = (RecyclerView) main.get().findViewById(R.id.recycler_view);
        // The test waits until the single post reaches the Top-10 adapter.
        await(() -> top10.getAdapter().getItemCount() == 1);
        top10.measure(0, 0);
        top10.layout(0, 0, 480, 800);
        top10.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the intent is kept. The main activity is destroyed, and PostActivity is built from
        // exactly what the tap put into the intent.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        main.destroy();
        activity = Robolectric.buildActivity(PostActivity.class, opened).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.rv_reply_list);
        // Four items are expected: the post body at position 0, followed by the three comments.
        await(() -> list.getAdapter().getItemCount() == 4);
    }

    /** The row that the list lays out now at this position. */
    View row(int position) {
        // Idling first lets pending updates reach the adapter. The tall 480 x 2000 layout gives
        // view holders to the rows asked for; a position that gets no holder causes a
        // NullPointerException.
        Robo.idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The comment rows on screen, each as its text and floor. */
    List<String> shownComments() {
        List<String> shown = new ArrayList<>();
        // The loop starts at 1 because position 0 is the post itself.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            // row is called twice for each comment, and each call lays the list out again.
            shown.add(text(row(i), R.id.reply_word_view) + " " + text(row(i), R.id.floor_text_view));
        }
        return shown;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postShowsItsBodyThenItsCommentsInOrder() {
        View post = row(0);
        assertEquals("Hello world", text(post, R.id.post_title_text_view));
        assertEquals("Hi all", text(post, R.id.word_view_with_image));
        // the reader may neither edit nor delete another's post
        assertEquals(View.GONE, post.findViewById(R.id.edit_button).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.delete_button).getVisibility());
        // Floors count from 1 in the order the comments were saved.
        assertEquals(Arrays.asList("first 1 F", "second 2 F", "third 3 F"), shownComments());
        assertEquals("乙", text(row(1), R.id.post_nickname_text_view));
    }

    @Test
    public void replyIsSavedCountedAndListed() throws Exception {
        // Tapping a commenter's nickname addresses the reply to them, so the sent text gains the
        // prefix "@乙 ".
        row(1).findViewById(R.id.post_nickname_text_view).performClick();
        assertEquals("回复 @乙", ((TextView) activity.findViewById(R.id.tv_reply_at_someone)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_message)).setText("fourth");
        activity.findViewById(R.id.btn_send_message).performClick();
        // Sending adds a fifth item, so the reply sits at position 4.
        await(() -> list.getAdapter().getItemCount() == 5);

        assertEquals("@乙 fourth", text(row(4), R.id.reply_word_view));
        // Only one Post exists after openPost, so the first result is this post. lastReplyBy is
        // included so the replier's nickname can be read.
        AVObject stored = new AVQuery<>("Post").include("lastReplyBy").find().get(0);
        assertEquals(4, stored.getInt("replyCount"));
        assertEquals("乙", stored.getAVObject("lastReplyBy").get("nickname"));
        // The three comments from setup plus the reply make four.
        assertEquals(4, AVQuery.getQuery(Comment.class).whereEqualTo("post", postObject).find().size());
    }

    @Test
    public void commenterEditsAndDeletesOwnCommentsOneAfterAnother() throws Exception {
        // the reader is logged in: the author's comment has no buttons, the reader's own have
        assertEquals(View.GONE, row(3).findViewById(R.id.edit_button).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.edit_button).getVisibility());

        row(1).findViewById(R.id.edit_button).performClick();
        // The edit dialog's EditText is found in its decor view, and its text is replaced before
        // confirming.
        Robo.find(Robo.latestDialog().getWindow().getDecorView(), EditText.class, null).setText("first, edited");
        clickDialogButton("确定");
        await(() -> "first, edited".equals(text(row(1), R.id.reply_word_view)));

        // Deleting row 1 twice removes "first, edited" and then "second", because each deletion
        // moves the remaining comments up.
        row(1).findViewById(R.id.delete_button).performClick();
        clickDialogButton("确定");
        await(() -> list.getAdapter().getItemCount() == 3);
        row(1).findViewById(R.id.delete_button).performClick();
        clickDialogButton("确定");
        await(() -> list.getAdapter().getItemCount() == 2);

        // Floors are renumbered after the deletions, so the author's comment now shows floor 1.
        assertEquals(Arrays.asList("third 1 F"), shownComments());
        assertEquals(1, AVQuery.getQuery(Comment.class).whereEqualTo("post", postObject).find().size());
        // The edited comment is gone from the cloud, not only from the list.
        assertTrue(new AVQuery<>("Comment").whereEqualTo("content", "first, edited").find().isEmpty());
    }

    @Test
    public void postsAuthorEditsThenDeletesThePost() throws Exception {
        // The author signs in with an empty callback, and openFromTop10 then opens the post for
        // the current user, so the post shows its edit and delete buttons.
        AVUser.logInInBackground(author.getUsername(), "secret1", new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
            }
        });
        openFromTop10();

        row(0).findViewById(R.id.edit_button).performClick();
        // The dialog opens with the post's current body.
        EditText body = Robo.find(Robo.latestDialog().getWindow().getDecorView(), EditText.class, null);
        assertEquals("Hi all", body.getText().toString());
        body.setText("Hi everyone");
        clickDialogButton("确定");
        await(() -> "Hi everyone".equals(text(row(0), R.id.word_view_with_image)));
        assertEquals("Hi everyone", new AVQuery<>("Post").find().get(0).get("content"));

        row(0).findViewById(R.id.delete_button).performClick();
        clickDialogButton("确定");
        // Deleting the post must finish its screen, and afterward the cloud holds no Post.
        await(() -> activity.isFinishing());
        assertTrue(new AVQuery<>("Post").find().isEmpty());
    }
}
