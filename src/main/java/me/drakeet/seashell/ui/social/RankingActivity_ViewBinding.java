/*
 * Binds the single RecyclerView field of a RankingActivity from a source view and clears it in
 * unbind, which throws if called twice.
 */
package me.drakeet.seashell.ui.social;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    // Uses the rv_reply_list id, the same one the post screen binds for its reply list.
    target.mRecyclerView = Utils.a(source, R.id.rv_reply_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
