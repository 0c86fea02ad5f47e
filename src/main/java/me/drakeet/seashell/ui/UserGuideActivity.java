/*
 * Shows a help text, preferring the latest copy from a cloud "Note" record and falling back to a
 * locally cached copy or a built-in default. onCreate sets the layout, binds contentText through
 * ButterKnife and calls fetchGuideText. A successful fetch both displays the text and caches it as
 * UserGuideText row 1. showGuideText reads that row when offline or when the query returns
 * nothing.
 */
package me.drakeet.seashell.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.drakeet.seashell.R;
import me.drakeet.seashell.model.UserGuideText;
import me.drakeet.seashell.utils.InternetUtils;
import me.drakeet.seashell.utils.MySharedPreferences;

import org.litepal.crud.DataSupport;

public class UserGuideActivity extends BaseActivity {
    /**
     * The same tag is passed to onPageStart and onPageEnd so that the two calls pair up.
     */
    private String pageTag = "UserGuideActivity";

    // Views
    TextView contentText;

    MySharedPreferences preferences;


    private void fetchGuideText() {
        if (InternetUtils.isNetworkConnected(this)) {
            // Queries records of class "Note" whose "mid" field is the string "0"; only the first
            // match is used.
            AVQuery<AVObject> query = new AVQuery<AVObject>("Note");
            query.whereEqualTo("mid", "0");
            query.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> avObjects, AVException e) {
                    // A null or empty list falls back to the cached or built-in text, so a query
                    // that yields nothing still shows something.
                    if (avObjects != null && !avObjects.isEmpty()) {
                        AVObject object = avObjects.get(0);
                        contentText.setText((String) object.get("Json"));
                        // The cache holds a single row: it is inserted when the table is empty,
                        // and otherwise row id 1 is updated, the same id that showGuideText reads.
                        if (DataSupport.count(UserGuideText.class) == 0) {
                            UserGuideText model = new UserGuideText();
                            model.setText((String) object.get("Json"));
                            model.save();
                        } else {
                            UserGuideText savedText = DataSupport.find(UserGuideText.class, 1);
                            savedText.setText((String) object.get("Json"));
                            savedText.save();
                        }
                    } else {
                        showGuideText();
                    }
                }
            });
        } else {
            showGuideText();
        }
    }


    final void showGuideText() {
        String savedText = null;
        // If row 1 is absent or its text is null, savedText stays null and the built-in help below
        // is used.
        if (DataSupport.count(UserGuideText.class) != 0) {
            UserGuideText model = DataSupport.find(UserGuideText.class, 1);
            if (model != null && model.getText() != null) {
                savedText = model.getText();
            }
        }
        if (savedText == null) {
            savedText = "有新动态~点击此处获取『使用帮助』和动态：\n" +
                        "1. 进入各个列表滑动条目试试，替代原来的长按操作；\n" +
                        "2. 侧滑菜单上划有更多选项；\n" +
                        "3. 双击主页的贝壳图标有彩蛋哦~；\n" +
                        "4. 主页中长按单词可以收藏；\n" +
                        "5. 从左侧滑动页面可以返回哦！\n" +
                        "6. 英语角中有个 Guide 帖子可以获取到更多帮助~\n\n" +
                        "非常感谢您的支持、反馈和喜欢，我们也会继续不懈追求更美观、易用和人性化 : )";
        }
        contentText.setText(savedText);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userguide);
        ButterKnife.inject(this);
        preferences = new MySharedPreferences(this);
        fetchGuideText();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageTag);
        MobclickAgent.onPause(this);
        cleanUpOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTag);
        MobclickAgent.onResume(this);
    }

}
