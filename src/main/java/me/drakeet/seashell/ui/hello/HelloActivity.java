package me.drakeet.seashell.ui.hello;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import me.drakeet.seashell.R;
import me.drakeet.seashell.ui.BaseActivity;
import me.drakeet.seashell.ui.MaterialMainActivity;
import me.drakeet.seashell.utils.MySharedPreferences;

/**
 * 第一次启动时的介绍页，滚动到底部后进入主界面
 */
public class HelloActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new MySharedPreferences(HelloActivity.this).putBoolean("show_hello", true);
                startActivity(new Intent(HelloActivity.this, MaterialMainActivity.class));
                finish();
            }
        });
    }
}
