/*
 * Shows the pay-thanks layout and keeps a reference to its bill field, which is looked up only
 * after setContentView has inflated it.
 */
package me.drakeet.seashell.ui;

import android.os.Bundle;
import android.widget.EditText;

import me.drakeet.seashell.R;

/**
 * 捐助页：感谢的话和捐助金额
 */
public class PayThanksActivity extends BaseActivity {

    EditText mPriceEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_thanks);
        mPriceEditText = (EditText) findViewById(R.id.et_bill);
    }
}
