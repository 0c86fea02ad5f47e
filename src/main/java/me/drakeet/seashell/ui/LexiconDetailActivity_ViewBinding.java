/*
 * Wires sixteen views of LexiconDetailActivity from source by id: title, author, description, word
 * and download counts, price, publish and update dates, a preview list, the author image, download
 * and like controls, a ListScrollView and a repeat-check button. unbind nulls the same sixteen
 * fields and the stored activity, so it must not be called twice. Any field added to the
 * constructor needs a matching null assignment in unbind, or the view stays referenced after
 * unbinding.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;
import me.drakeet.seashell.widget.ListScrollView;

public class LexiconDetailActivity_ViewBinding implements Unbinder {
  private LexiconDetailActivity target;

  public LexiconDetailActivity_ViewBinding(LexiconDetailActivity target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.a(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mAuthorTextView = Utils.a(source, R.id.tv_author, "field 'mAuthorTextView'", TextView.class);
    target.mDescriptionTextView = Utils.a(source, R.id.tv_description, "field 'mDescriptionTextView'", TextView.class);
    target.mWordAmountTextView = Utils.a(source, R.id.tv_word_amount, "field 'mWordAmountTextView'", TextView.class);
    target.mDownloadAmountTextView = Utils.a(source, R.id.tv_download_amount, "field 'mDownloadAmountTextView'", TextView.class);
    target.mPriceTextView = Utils.a(source, R.id.tv_price, "field 'mPriceTextView'", TextView.class);
    target.mPublishDateTv = Utils.a(source, R.id.tv_publish_time, "field 'mPublishDateTv'", TextView.class);
    target.mUpdateTextView = Utils.a(source, R.id.tv_update, "field 'mUpdateTextView'", TextView.class);
    target.mPreLv = Utils.a(source, R.id.pre_listview, "field 'mPreLv'", ListView.class);
    target.mAuthorImage = Utils.a(source, R.id.ci_author_image, "field 'mAuthorImage'", ImageView.class);
    // Requested with TextView.class although the id is btn_download; because Button extends
    // TextView, a Button in the layout still satisfies this type.
    target.mDownloadButton = Utils.a(source, R.id.btn_download, "field 'mDownloadButton'", TextView.class);
    target.mDownloadedHintTv = Utils.a(source, R.id.tv_downloaded_hint, "field 'mDownloadedHintTv'", TextView.class);
    target.mLikeView = Utils.a(source, R.id.iv_like, "field 'mLikeView'", ImageView.class);
    target.mLikeAmountView = Utils.a(source, R.id.tv_like_amount, "field 'mLikeAmountView'", TextView.class);
    // ListScrollView is the app's own widget class from the widget package, not a platform view.
    target.mListScrollView = Utils.a(source, R.id.scroll_view, "field 'mListScrollView'", ListScrollView.class);
    target.mCheckRepeatButton = Utils.a(source, R.id.btn_repeat_percentage, "field 'mCheckRepeatButton'", Button.class);
  }

  @Override public void unbind() {
    // The activity is copied into a local before the field is nulled, so the lines below can still
    // clear its views while any later call sees null and throws.
    LexiconDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mAuthorTextView = null;
    target.mDescriptionTextView = null;
    target.mWordAmountTextView = null;
    target.mDownloadAmountTextView = null;
    target.mPriceTextView = null;
    target.mPublishDateTv = null;
    target.mUpdateTextView = null;
    target.mPreLv = null;
    target.mAuthorImage = null;
    target.mDownloadButton = null;
    target.mDownloadedHintTv = null;
    target.mLikeView = null;
    target.mLikeAmountView = null;
    target.mListScrollView = null;
    target.mCheckRepeatButton = null;
  }
}
