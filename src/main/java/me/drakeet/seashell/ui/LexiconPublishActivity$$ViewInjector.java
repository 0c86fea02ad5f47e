/*
 * Binds the eight widget fields of LexiconPublishActivity to their layout views and later releases
 * them: inject fills each field from the given source through the ButterKnife Finder, and reset
 * sets the same eight fields back to null so the activity stops holding the views.
 */
package me.drakeet.seashell.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import me.drakeet.seashell.R;

public class LexiconPublishActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field; the quoted text only labels the field in that failure message.
   */
  public static void inject(Finder finder, final LexiconPublishActivity target, Object source) {
    target.lexiconSpinner = (Spinner) finder.findRequiredView(source, R.id.spinner_select_lexicon, "field 'mLexiconSpinner'");
    target.groupSpinner = (Spinner) finder.findRequiredView(source, R.id.spinner_lexicon_group, "field 'mLexiconGroupSpinner'");
    target.priceEditText = (EditText) finder.findRequiredView(source, R.id.ex_price_et, "field 'mPriceEt'");
    target.nameEditText = (EditText) finder.findRequiredView(source, R.id.ex_name_et, "field 'mNameEt'");
    target.descriptionEditText = (EditText) finder.findRequiredView(source, R.id.ex_description_et, "field 'mDescriptionEt'");
    target.submitButton = (Button) finder.findRequiredView(source, R.id.ex_button, "field 'mButton'");
    target.noticeTextView = (TextView) finder.findRequiredView(source, R.id.notice_text_view, "field 'mNoticeTextView'");
    target.deleteTextView = (TextView) finder.findRequiredView(source, R.id.delete_lexicon, "field 'mDeleteLexicon'");
  }

  public static void reset(LexiconPublishActivity target) {
    target.lexiconSpinner = null;
    target.groupSpinner = null;
    target.priceEditText = null;
    target.nameEditText = null;
    target.descriptionEditText = null;
    target.submitButton = null;
    target.noticeTextView = null;
    target.deleteTextView = null;
  }
}
