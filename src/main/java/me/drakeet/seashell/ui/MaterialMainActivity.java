package me.drakeet.seashell.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import me.drakeet.seashell.R;

/**
 * 主界面
 */
public class MaterialMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
    }
}
