/*
 * Binds LexiconWordActivity's word list and three text views from source by id, and unbind clears
 * them once. After that, a second call throws because the target is already null.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class LexiconWordActivity_ViewBinding implements Unbinder {
  private LexiconWordActivity target;

  public LexiconWordActivity_ViewBinding(LexiconWordActivity target, View source) {
    this.target = target;

    target.mListView = Utils.a(source, R.id.listview, "field 'mListView'", ListView.class);
    // The generic ids tv_info1 and tv_info2 feed mReadPositionTv and mCompleteTimesTv
    // respectively; swapping the ids would swap what each field shows.
    target.mReadPositionTv = Utils.a(source, R.id.tv_info1, "field 'mReadPositionTv'", TextView.class);
    target.mCompleteTimesTv = Utils.a(source, R.id.tv_info2, "field 'mCompleteTimesTv'", TextView.class);
    target.mAddWordTv = Utils.a(source, R.id.add_word_tv, "field 'mAddWordTv'", TextView.class);
  }

  @Override public void unbind() {
    LexiconWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mReadPositionTv = null;
    target.mCompleteTimesTv = null;
    target.mAddWordTv = null;
  }
}
