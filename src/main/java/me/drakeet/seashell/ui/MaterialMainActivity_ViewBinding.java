/*
 * Binds MaterialMainActivity's background image and main toolbar from source, and unbind nulls
 * both fields and the stored activity, so it may be called only once.
 */
package me.drakeet.seashell.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class MaterialMainActivity_ViewBinding implements Unbinder {
  private MaterialMainActivity target;

  public MaterialMainActivity_ViewBinding(MaterialMainActivity target, View source) {
    this.target = target;

    target.mBackgroundImageview = Utils.a(source, R.id.background_img, "field 'mBackgroundImageview'", ImageView.class);
    // The Toolbar class here is the support v7 one, so the activity's field must use that type
    // rather than the platform toolbar.
    target.mToolbar = Utils.a(source, R.id.toolbar_main, "field 'mToolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    MaterialMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundImageview = null;
    target.mToolbar = null;
  }
}
