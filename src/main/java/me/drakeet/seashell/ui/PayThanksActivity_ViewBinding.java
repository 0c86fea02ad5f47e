/*
 * Binds PayThanksActivity's price input from the et_bill id and clears it in unbind. A second
 * unbind throws IllegalStateException.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;

public class PayThanksActivity_ViewBinding implements Unbinder {
  private PayThanksActivity target;

  public PayThanksActivity_ViewBinding(PayThanksActivity target, View source) {
    this.target = target;

    target.mPriceEditText = Utils.a(source, R.id.et_bill, "field 'mPriceEditText'", EditText.class);
  }

  @Override public void unbind() {
    PayThanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceEditText = null;
  }
}
