/*
 * Connects ChatRoomActivity's recycler view, message field and send button to views found in
 * source by id when constructed, and unbind clears those three fields again. unbind works once per
 * instance, because it drops the stored activity before clearing, so a second call finds null and
 * throws IllegalStateException.
 */
package me.drakeet.seashell.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class ChatRoomActivity_ViewBinding implements Unbinder {
  private ChatRoomActivity target;

  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.a(source, R.id.rv_chat_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mMessageEditText = Utils.a(source, R.id.et_message, "field 'mMessageEditText'", EditText.class);
    target.mSendButton = Utils.a(source, R.id.btn_send_message, "field 'mSendButton'", Button.class);
  }

  @Override public void unbind() {
    ChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMessageEditText = null;
    target.mSendButton = null;
  }
}
