/*
 * Binds sixteen views of StrangeWordActivity from source: word, speech, phonetic, explanation,
 * example and source fields, example count, change-word and search controls, a progress bar, an
 * example selector, a lexicon view pager, the split area with its hint and next button, and an
 * audio ripple view. unbind nulls the same sixteen fields once, then throws if called again.
 */
package me.drakeet.seashell.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;

import me.drakeet.seashell.R;

public class StrangeWordActivity_ViewBinding implements Unbinder {
  private StrangeWordActivity target;

  public StrangeWordActivity_ViewBinding(StrangeWordActivity target, View source) {
    this.target = target;

    // mWordTextView is requested as an EditText despite its tv_word id and field name, so the view
    // with that id must be editable.
    target.mWordTextView = Utils.a(source, R.id.tv_word, "field 'mWordTextView'", EditText.class);
    target.mSpeechTextView = Utils.a(source, R.id.tv_speech, "field 'mSpeechTextView'", TextView.class);
    target.mPhoneticTextView = Utils.a(source, R.id.tv_phonetic, "field 'mPhoneticTextView'", TextView.class);
    // mExplanationEditText is also an EditText on a tv_ id, so both the word and its explanation
    // can be edited.
    target.mExplanationEditText = Utils.a(source, R.id.tv_explanation, "field 'mExplanationEditText'", EditText.class);
    target.mExampleEditText = Utils.a(source, R.id.et_example, "field 'mExampleEditText'", EditText.class);
    target.mSourceTextView = Utils.a(source, R.id.tv_source, "field 'mSourceTextView'", TextView.class);
    target.mExampleNum = Utils.a(source, R.id.tv_example, "field 'mExampleNum'", TextView.class);
    target.mChangeWordTextView = Utils.a(source, R.id.changeword_icon, "field 'mChangeWordTextView'", TextView.class);
    target.mSearchButton = Utils.a(source, R.id.bt_search, "field 'mSearchButton'", Button.class);
    target.mSearchProgressBar = Utils.a(source, R.id.pb_search, "field 'mSearchProgressBar'", ProgressBar.class);
    target.mExampleSelectLinearlayout = Utils.a(source, R.id.example_select_ll, "field 'mExampleSelectLinearlayout'", LinearLayout.class);
    // ViewPager is the support v4 class, which the activity field must match.
    target.mLexiconViewPager = Utils.a(source, R.id.viewpage_lexicon, "field 'mLexiconViewPager'", ViewPager.class);
    target.mRlSpilt = Utils.a(source, R.id.spilt_rl, "field 'mRlSpilt'", RelativeLayout.class);
    target.mSpiltAmount = Utils.a(source, R.id.tv_spilt_hint, "field 'mSpiltAmount'", TextView.class);
    target.mBtnSpiltNext = Utils.a(source, R.id.bt_spilt_search, "field 'mBtnSpiltNext'", Button.class);
    // RippleView comes from a third-party ripple library instead of the platform widgets.
    target.mRippleViewAudio = Utils.a(source, R.id.ripple_view_audio, "field 'mRippleViewAudio'", RippleView.class);
  }

  @Override public void unbind() {
    StrangeWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordTextView = null;
    target.mSpeechTextView = null;
    target.mPhoneticTextView = null;
    target.mExplanationEditText = null;
    target.mExampleEditText = null;
    target.mSourceTextView = null;
    target.mExampleNum = null;
    target.mChangeWordTextView = null;
    target.mSearchButton = null;
    target.mSearchProgressBar = null;
    target.mExampleSelectLinearlayout = null;
    target.mLexiconViewPager = null;
    target.mRlSpilt = null;
    target.mSpiltAmount = null;
    target.mBtnSpiltNext = null;
    target.mRippleViewAudio = null;
  }
}
