/*
 * Shown before the main screen on a first start. The start button seeds the lexicons the main
 * screen needs, saves "show_hello" as true, opens MaterialMainActivity and finishes itself, so
 * back does not return here.
 */
package me.drakeet.seashell.ui.hello;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import me.drakeet.seashell.R;
import me.drakeet.seashell.model.Lexicon;
import me.drakeet.seashell.ui.BaseActivity;
import me.drakeet.seashell.ui.MaterialMainActivity;
import me.drakeet.seashell.utils.MySharedPreferences;

import org.litepal.crud.DataSupport;

/**
 * 第一次启动时的介绍页，点开始进入主界面
 */
public class HelloActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seeding comes first so the lexicons are saved before MaterialMainActivity
                // starts.
                createDefaultLexicons();
                new MySharedPreferences(HelloActivity.this).putBoolean("show_hello", true);
                startActivity(new Intent(HelloActivity.this, MaterialMainActivity.class));
                finish();
            }
        });
    }

    /** The main screen reads the default lexicon and the favourites' one: a new user gets both, empty. */
    void createDefaultLexicons() {
        for (String title : new String[]{"精选主词库", "我的收藏"}) {
            // Counting by title first keeps a second click, or a later run, from saving a
            // duplicate lexicon.
            if (DataSupport.where("title = ?", title).count(Lexicon.class) == 0) {
                Lexicon lexicon = new Lexicon();
                lexicon.setTitle(title);
                lexicon.save();
            }
        }
    }
}
