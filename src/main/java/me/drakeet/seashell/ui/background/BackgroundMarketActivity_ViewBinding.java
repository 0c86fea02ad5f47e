/*
 * Fills six fields of a BackgroundMarketActivity, as toast and check slot pairs numbered 0 to 2,
 * each from a call to Utils.a with the source view and an id, and later clears them through
 * unbind.
 */
package me.drakeet.seashell.ui.background;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class BackgroundMarketActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null here marks the bindings as cleared.
   */
  private BackgroundMarketActivity target;

  public BackgroundMarketActivity_ViewBinding(BackgroundMarketActivity target, View source) {
    this.target = target;

    target.mToast0 = Utils.a(source, R.id.fl_toast_0, "field 'mToast0'");
    target.mCheck0 = Utils.a(source, R.id.checkedImageView_0, "field 'mCheck0'");
    target.mToast1 = Utils.a(source, R.id.fl_toast_1, "field 'mToast1'");
    target.mCheck1 = Utils.a(source, R.id.checkedImageView_1, "field 'mCheck1'");
    target.mToast2 = Utils.a(source, R.id.fl_toast_2, "field 'mToast2'");
    target.mCheck2 = Utils.a(source, R.id.checkedImageView_2, "field 'mCheck2'");
  }

  @Override
  public void unbind() {
    BackgroundMarketActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToast0 = null;
    target.mCheck0 = null;
    target.mToast1 = null;
    target.mCheck1 = null;
    target.mToast2 = null;
    target.mCheck2 = null;
  }
}
