/*
 * Binds UserGuideActivity's content text view from the content_tv id and nulls it in unbind, which
 * throws if called a second time.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class UserGuideActivity_ViewBinding implements Unbinder {
  private UserGuideActivity target;

  public UserGuideActivity_ViewBinding(UserGuideActivity target, View source) {
    this.target = target;

    target.contentText = Utils.a(source, R.id.content_tv, "field 'contentText'", TextView.class);
  }

  @Override public void unbind() {
    UserGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
  }
}
