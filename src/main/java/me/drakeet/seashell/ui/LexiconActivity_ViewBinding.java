/*
 * Binds LexiconActivity's list view and its mFab field from source on construction, and nulls both
 * in unbind, which may run only once.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class LexiconActivity_ViewBinding implements Unbinder {
  private LexiconActivity target;

  public LexiconActivity_ViewBinding(LexiconActivity target, View source) {
    this.target = target;

    // mFab comes from findRequiredView with no class argument, so it receives a plain View rather
    // than a typed widget.
    target.mFab = Utils.findRequiredView(source, R.id.fab_add_new_lexicon, "field 'mFab'");
    target.mListView = Utils.a(source, R.id.lv_lexicon, "field 'mListView'", ListView.class);
  }

  @Override public void unbind() {
    LexiconActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFab = null;
    target.mListView = null;
  }
}
