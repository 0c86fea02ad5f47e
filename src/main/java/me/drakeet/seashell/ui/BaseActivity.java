package me.drakeet.seashell.ui;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public void onRefresh() {
    }
}
