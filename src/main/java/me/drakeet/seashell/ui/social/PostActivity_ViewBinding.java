/*
 * Assigns seven fields of a PostActivity from a source view, among them a reply list RecyclerView,
 * a comment EditText with its send Button, a Toolbar, a BlurLayout from the androidviewhover
 * library and a TextView for the reply-at text, and clears all seven in unbind.
 */
package me.drakeet.seashell.ui.social;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.androidviewhover.BlurLayout;

import me.drakeet.seashell.R;

public class PostActivity_ViewBinding implements Unbinder {

  private PostActivity target;

  /**
   * 初始化PostActivity
   * @param target PostActivity
   * @param source 对象对应的视图
   */
  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    // rv_reply_list is also the id the ranking screen binds to its RecyclerView field.
    target.mRecyclerView = Utils.a(source, R.id.rv_reply_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommentEditView = Utils.a(source, R.id.et_message, "field 'mCommentEditView'", EditText.class);
    target.mSendButton = Utils.a(source, R.id.btn_send_message, "field 'mSendButton'", Button.class);
    target.mToolbar = Utils.a(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBlurLayout = Utils.a(source, R.id.blur_layout, "field 'mBlurLayout'", BlurLayout.class);
    target.mFaceGridLayout = Utils.a(source, R.id.ll_face, "field 'mFaceGridLayout'");
    target.mReplyAtTextView = Utils.a(source, R.id.tv_reply_at_someone, "field 'mReplyAtTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeping a local copy lets the fields be cleared after this.target has been set to null.
    PostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCommentEditView = null;
    target.mSendButton = null;
    target.mToolbar = null;
    target.mBlurLayout = null;
    target.mFaceGridLayout = null;
    target.mReplyAtTextView = null;
  }
}
