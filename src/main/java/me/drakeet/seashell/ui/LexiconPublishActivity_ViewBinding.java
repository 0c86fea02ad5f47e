/*
 * Binds the input form of LexiconPublishActivity: two spinners, price, name and description
 * fields, a submit button, a notice text and a delete control. unbind nulls these eight fields and
 * the stored activity, so each binding instance can be unbound only once.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class LexiconPublishActivity_ViewBinding implements Unbinder {
  private LexiconPublishActivity target;

  public LexiconPublishActivity_ViewBinding(LexiconPublishActivity target, View source) {
    this.target = target;

    // The two spinners use separate ids, spinner_lexicon and spinner_lexicon_group, so the
    // activity can tell the lexicon choice from the group choice.
    target.mLexiconSpinner = Utils.a(source, R.id.spinner_lexicon, "field 'mLexiconSpinner'", Spinner.class);
    target.mLexiconGroupSpinner = Utils.a(source, R.id.spinner_lexicon_group, "field 'mLexiconGroupSpinner'", Spinner.class);
    target.mPriceEt = Utils.a(source, R.id.et_lexicon_price, "field 'mPriceEt'", EditText.class);
    target.mNameEt = Utils.a(source, R.id.et_lexicon_name, "field 'mNameEt'", EditText.class);
    target.mDescriptionEt = Utils.a(source, R.id.et_description, "field 'mDescriptionEt'", EditText.class);
    target.mButton = Utils.a(source, R.id.btn_post_publish, "field 'mButton'", Button.class);
    target.mNoticeTextView = Utils.a(source, R.id.tv_notice, "field 'mNoticeTextView'", TextView.class);
    // mDeleteLexicon is requested as a TextView, so whatever view has the delete_lexicon id must
    // be a TextView or a subclass of it.
    target.mDeleteLexicon = Utils.a(source, R.id.delete_lexicon, "field 'mDeleteLexicon'", TextView.class);
  }

  @Override public void unbind() {
    LexiconPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were assigned, which makes it easy to check that
    // each bound view is released.
    target.mLexiconSpinner = null;
    target.mLexiconGroupSpinner = null;
    target.mPriceEt = null;
    target.mNameEt = null;
    target.mDescriptionEt = null;
    target.mButton = null;
    target.mNoticeTextView = null;
    target.mDeleteLexicon = null;
  }
}
