/*
 * Binds EnglishCornerActivity's single recycler view from the rv_group id and nulls it in unbind.
 * A repeat unbind throws, because the stored activity reference has already been set to null.
 */
package me.drakeet.seashell.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class EnglishCornerActivity_ViewBinding implements Unbinder {
  private EnglishCornerActivity target;

  public EnglishCornerActivity_ViewBinding(EnglishCornerActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.a(source, R.id.rv_group, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    EnglishCornerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
