/*
 * Binds WordListActivity's list view from the listview id and clears it in unbind once.
 * LexiconWordActivity's binding uses the same id name, which is fine because each binding searches
 * only the source it is given.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class WordListActivity_ViewBinding implements Unbinder {
  private WordListActivity target;

  public WordListActivity_ViewBinding(WordListActivity target, View source) {
    this.target = target;

    target.mListView = Utils.a(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override public void unbind() {
    WordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
