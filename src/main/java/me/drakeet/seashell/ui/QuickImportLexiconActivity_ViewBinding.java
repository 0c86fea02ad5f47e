/*
 * Binds QuickImportLexiconActivity's import record list and hint text from source, and unbind
 * clears both fields once.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class QuickImportLexiconActivity_ViewBinding implements Unbinder {
  private QuickImportLexiconActivity target;

  public QuickImportLexiconActivity_ViewBinding(QuickImportLexiconActivity target, View source) {
    this.target = target;

    target.mImportRecordLv = Utils.a(source, R.id.lv_auto_record, "field 'mImportRecordLv'", ListView.class);
    // mTextViewTitle is bound to the tv_hint id, so the view it refers to is the one the layout
    // names as a hint.
    target.mTextViewTitle = Utils.a(source, R.id.tv_hint, "field 'mTextViewTitle'", TextView.class);
  }

  @Override public void unbind() {
    QuickImportLexiconActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImportRecordLv = null;
    target.mTextViewTitle = null;
  }
}
