/*
 * Fills two toast and check slot pairs, numbered 0 and 1, plus a RadioGroup on a
 * ToastMarketActivity from a source view, and nulls all five in unbind.
 */
package me.drakeet.seashell.ui.toast;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class ToastMarketActivity_ViewBinding implements Unbinder {
  private ToastMarketActivity target;

  public ToastMarketActivity_ViewBinding(ToastMarketActivity target, View source) {
    this.target = target;

    // The slot ids fl_toast_0/1 and checkedImageView_0/1 are the same ones
    // BackgroundMarketActivity binds, which adds a third pair.
    target.mToast0 = Utils.a(source, R.id.fl_toast_0, "field 'mToast0'");
    target.mCheck0 = Utils.a(source, R.id.checkedImageView_0, "field 'mCheck0'");
    target.mToast1 = Utils.a(source, R.id.fl_toast_1, "field 'mToast1'");
    target.mCheck1 = Utils.a(source, R.id.checkedImageView_1, "field 'mCheck1'");
    target.mRadioGroup = Utils.a(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ToastMarketActivity target = this.target;
    // Throws on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToast0 = null;
    target.mCheck0 = null;
    target.mToast1 = null;
    target.mCheck1 = null;
    target.mRadioGroup = null;
  }
}
