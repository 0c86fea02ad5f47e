/*
 * Binds ReplyMessagesActivity's recycler view from the rv_push_message id and nulls it in unbind.
 * Only one unbind call is allowed per instance.
 */
package me.drakeet.seashell.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class ReplyMessagesActivity_ViewBinding implements Unbinder {
  private ReplyMessagesActivity target;

  public ReplyMessagesActivity_ViewBinding(ReplyMessagesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.a(source, R.id.rv_push_message, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    ReplyMessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
