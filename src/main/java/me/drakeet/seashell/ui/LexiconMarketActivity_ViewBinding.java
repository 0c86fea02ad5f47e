/*
 * Binds LexiconMarketActivity's observable recycler view, header, starting category view, points
 * text and add button from source. unbind reverses all five assignments once; calling it again
 * throws IllegalStateException because the stored target is already null.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import me.drakeet.seashell.R;

public class LexiconMarketActivity_ViewBinding implements Unbinder {
  private LexiconMarketActivity target;

  public LexiconMarketActivity_ViewBinding(LexiconMarketActivity target, View source) {
    this.target = target;

    // ObservableRecyclerView comes from the third-party observablescrollview library.
    target.mRecyclerView = Utils.a(source, R.id.rv_lexicon, "field 'mRecyclerView'", ObservableRecyclerView.class);
    target.mHeader = Utils.findRequiredView(source, R.id.view_lexicon_market_header, "field 'mHeader'");
    // lastTextView starts out as the category_all view and, like mHeader and mFab, is obtained
    // untyped through findRequiredView.
    target.lastTextView = Utils.findRequiredView(source, R.id.category_all, "field 'lastTextView'");
    target.mPointsTextView = Utils.a(source, R.id.tv_lexicon_market_points, "field 'mPointsTextView'", TextView.class);
    target.mFab = Utils.findRequiredView(source, R.id.add_lexicon, "field 'mFab'");
  }

  @Override public void unbind() {
    LexiconMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mHeader = null;
    target.lastTextView = null;
    target.mPointsTextView = null;
    target.mFab = null;
  }
}
