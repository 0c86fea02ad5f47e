/*
 * Shows one post with its replies and a reply box. The post arrives as JSON in the intent, and
 * postObject refers to it on the server by object ID. Edits, deletes, new replies and the reply
 * query all go through that reference. The comments list is owned here and handed to the adapter
 * after every load or send. Tapping a nickname stores it in replyAt, which prefixes the next reply
 * and is cleared once that reply is saved.
 */
package me.drakeet.seashell.ui.social;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.api.OnNicknameClickListener;
import me.drakeet.seashell.api.OnPostDeleteClickListener;
import me.drakeet.seashell.api.OnPostEditClickListener;
import me.drakeet.seashell.model.Comment;
import me.drakeet.seashell.model.Post;
import me.drakeet.seashell.ui.BaseActivity;
import me.drakeet.seashell.ui.adapter.PostAndRepliesAdapter;
import me.drakeet.seashell.utils.ToastUtils;

/**
 * 帖子详情：帖子和它的回复，底部回复框；帖子的作者和 root 用户可以修改、删除帖子
 */
public class PostActivity extends BaseActivity implements OnPostEditClickListener, OnPostDeleteClickListener {

    /**
     * Local copy of the post. Its content and reply count are updated after the server accepts a
     * change, so the list shows them without a reload.
     */
    Post post;
    /**
     * A reference by ID that is not fetched here, so saving it sends just the fields put on it.
     */
    AVObject postObject;
    /**
     * The same list instance goes to the adapter each time: loadComments refills it in place and
     * sendComment appends to it.
     */
    List<Comment> comments = new ArrayList<>();
    PostAndRepliesAdapter adapter;
    EditText mCommentEditView;
    TextView mReplyAtTextView;
    /**
     * Nickname of the author being replied to; null means a plain reply.
     */
    String replyAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        // The starting intent must carry the post as JSON under "post", since the next line reads
        // its object ID.
        post = new Gson().fromJson(getIntent().getStringExtra("post"), Post.class);
        postObject = AVObject.createWithoutData("Post", post.getObjectId());
        setTitle(post.getTitle());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_reply_list);
        mCommentEditView = (EditText) findViewById(R.id.et_message);
        mReplyAtTextView = (TextView) findViewById(R.id.tv_reply_at_someone);
        Button sendButton = (Button) findViewById(R.id.btn_send_message);
        adapter = new PostAndRepliesAdapter(this);
        adapter.setNicknameClickListener(new OnNicknameClickListener() {
            @Override
            public void onNicknameClick(Comment comment) {
                // The nickname comes from the "from" user, which loadComments includes in its
                // query results.
                replyAt = (String) comment.getFrom().get("nickname");
                mReplyAtTextView.setText("回复 @" + replyAt);
                mReplyAtTextView.setVisibility(View.VISIBLE);
            }
        });
        AVUser user = AVUser.getCurrentUser();
        // Edit and delete are registered only for the post's author, matched by username, or for a
        // user whose "right" is "root"; with no one logged in, neither is registered.
        if (user != null && (user.getUsername().equals(post.getUsername()) || "root".equals(user.get("right")))) {
            adapter.setPostEditClickListener(this);
            adapter.setPostDeleteClickListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        loadComments();
    }

    @Override
    public void onPostEditClick() {
        final MaterialDialog dialog = new MaterialDialog(this);
        final EditText editText = new EditText(this);
        editText.setText(post.getContent());
        dialog.setTitle("修改帖子").setContentView(editText);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = editText.getText().toString();
                // Only fully empty text is refused, and the dialog stays open; text of spaces
                // alone passes.
                if (content.equals("")) {
                    ToastUtils.showToast("不能为空");
                    return;
                }
                dialog.dismiss();
                postObject.put("content", content);
                postObject.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(AVException e) {
                        if (e != null) {
                            ToastUtils.showToast("修改失败：" + e.getMessage());
                            return;
                        }
                        // The local post and row 0 change only after the server accepts the save;
                        // on failure the old content stays.
                        post.setContent(content);
                        adapter.notifyItemChanged(0);
                    }
                });
            }
        });
        dialog.setNegativeButton("取消", dismiss(dialog));
        dialog.show();
    }

    @Override
    public void onPostDeleteClick() {
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle("删除").setMessage("点击确定删除这条内容，点击取消放弃删除.");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes and the activity finishes only after the server confirms the
                // delete; on an error the dialog stays open.
                postObject.deleteInBackground(new DeleteCallback() {
                    @Override
                    public void done(AVException e) {
                        if (e == null) {
                            dialog.dismiss();
                            finish();
                        }
                    }
                });
            }
        });
        dialog.setNegativeButton("取消", dismiss(dialog));
        dialog.show();
    }

    /**
     * One cancel listener for both dialogs; it closes only the dialog it was made for.
     */
    static View.OnClickListener dismiss(final MaterialDialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }

    @Override
    protected boolean canBack() {
        return true;
    }

    void loadComments() {
        AVQuery<Comment> query = AVQuery.getQuery(Comment.class);
        query.whereEqualTo("post", postObject);
        // Including "from" brings each author's user data in the same query, which the nickname
        // taps read.
        query.include("from");
        query.orderByAscending("createdAt");
        query.findInBackground(new FindCallback<Comment>() {
            @Override
            public void done(List<Comment> found, AVException e) {
                if (e != null) {
                    ToastUtils.showToast("加载回复失败：" + e.getMessage());
                    return;
                }
                // Refilled in place so the adapter keeps the same list; on a query error the old
                // list stays.
                comments.clear();
                comments.addAll(found);
                adapter.setPostAndComments(post, comments);
            }
        });
    }

    void sendComment() {
        final AVUser user = AVUser.getCurrentUser();
        String content = mCommentEditView.getText().toString().trim();
        // Login is checked before the text, so a logged-out user gets the login message even with
        // an empty box.
        if (user == null) {
            ToastUtils.showToast("请登录后再回复！");
            return;
        }
        if (content.length() == 0) {
            mCommentEditView.setError(getString(R.string.error_field_required));
            return;
        }
        final Comment comment = new Comment();
        // With replyAt "nick" and text "hi", the saved content is "@nick hi".
        comment.setContent(replyAt == null ? content : "@" + replyAt + " " + content);
        comment.put("from", user);
        comment.put("post", postObject);
        comment.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e != null) {
                    ToastUtils.showToast("回复失败：" + e.getMessage());
                    return;
                }
                // Counts from the local value: null becomes 1, and 4 becomes 5.
                int replyCount = post.getReplyCount() == null ? 1 : post.getReplyCount() + 1;
                post.setReplyCount(replyCount);
                postObject.put("replyCount", replyCount);
                postObject.put("lastReplyBy", user);
                postObject.saveInBackground(null);
                // Appends the saved comment instead of reloading; it carries the current user as
                // "from", as loaded comments do.
                comments.add(comment);
                adapter.setPostAndComments(post, comments);
                mCommentEditView.setText("");
                // The target is cleared only after success, so a failed save keeps it for a retry.
                replyAt = null;
                mReplyAtTextView.setVisibility(View.GONE);
            }
        });
    }
}
