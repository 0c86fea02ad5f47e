/*
 * Decides at launch between two paths based on the "show_hello" preference. When it is false, a
 * background task copies any backup files found on external storage (user info XML, word list
 * database, settings XML) into the app's private data directory. It then either asks the user to
 * restart or moves on to HelloActivity. When it is true, it shows the splash layout, records half
 * the screen width for PullScrollView, clears two old preference strings and opens
 * MaterialMainActivity after a delay. The three restore helpers share the fileUtils field, which
 * startRestoreCheck must set before its task runs.
 */
package me.drakeet.seashell.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;

import me.drakeet.materialdialog.MaterialDialog;
import me.drakeet.seashell.R;
import me.drakeet.seashell.ui.hello.HelloActivity;
import me.drakeet.seashell.utils.FileUtils;
import me.drakeet.seashell.utils.MySharedPreferences;
import me.drakeet.seashell.utils.TaskUtils;
import me.drakeet.seashell.utils.ToastUtils;
import me.drakeet.seashell.widget.PullScrollView;

import org.litepal.tablemanager.Connector;

/**
 * 软件开始界面，实现了跳转逻辑和判断是否启动向导页
 */
public class SplashActivity extends Activity {

    boolean ready = true;

    // 表示是否恢复的是备份数据
    boolean hasBackup = false;

    /**
     * Shared by the three restore methods and assigned in startRestoreCheck, so calling a restore
     * method before that would dereference null.
     */
    FileUtils fileUtils;

    MySharedPreferences preferences;


    // 在备份==>恢复中作为桥梁
    final Boolean restoreDatabase(String filePath, String fileName) {
        // The destination is the live database file in the app's database directory, so the copy
        // overwrites the word list in place.
        String dbPath = this.getApplicationContext()
                .getDatabasePath("wordlist.db").getAbsolutePath();
        // The source path is built as external storage root, then filePath, then fileName; e.g.
        // "Seashell/Database" and "wordlist.db" give <root>/Seashell/Database/wordlist.db.
        String backupAbsolutePath = Environment
                .getExternalStorageDirectory().getAbsolutePath()
                + File.separator + filePath + File.separator + fileName;
        try {
            fileUtils.copyFile(backupAbsolutePath, dbPath);
            // Permissions are reset after copying; a failing chmod is only reported by a toast,
            // and the method still returns true.
            this.chmodFile(dbPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any copy failure is logged and reported as false, and the backup file is left where
            // it is.
            Logger.e("恢复失败，保留备份文件database");
        }
        return false;
    }


    private void clearLegacyPrefs() {
        // Writes only when the stored value is non-empty, so repeated launches do not rewrite the
        // preferences.
        if (!preferences.getString("user_guide_string", "").equals("")) {
            preferences.putString("user_guide_string", "");
        }
        if (!preferences.getString("note", "").equals("")) {
            preferences.putString("note", "");
        }
    }


    /* 修改文件权限 */
    private void chmodFile(String filePath) {
        // Mode 660 grants read and write to owner and group and nothing to others; the process is
        // started without waiting for it to finish.
        String command = "chmod 660 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            ToastUtils.showLong("获取文件" + filePath + "权限出错：" + e.getMessage());
            e.printStackTrace();
        }
    }


    // 在备份==>恢复中作为桥梁
    final Boolean restoreUserInfo(String filePath, String fileName) {
        // Targets userinfo.xml in the app's shared_prefs directory, overwriting that preferences
        // file directly on disk.
        String xmlPath = this.getApplicationInfo().dataDir
                + "/shared_prefs/userinfo.xml";
        String backupAbsolutePath = Environment
                .getExternalStorageDirectory().getAbsolutePath()
                + File.separator + filePath + File.separator + fileName;
        try {
            fileUtils.copyFile(backupAbsolutePath, xmlPath);
            this.chmodFile(xmlPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("恢复失败, 保留备份文件xml1");
        }
        return false;
    }


    // 检测是否有备份，存在则进行还原
    private void startRestoreCheck() {
        // Must be assigned before the task starts, because restoreUserInfo, restoreDatabase and
        // restorePreferences all read this field.
        fileUtils = new FileUtils();
        // Reset here so that a value from an earlier run cannot make onRestoreResult show the
        // restart dialog.
        hasBackup = false;
        TaskUtils.executeAsyncTask(
                new AsyncTask() {

                    @Override
                    protected Boolean doInBackground(Object[] args) {

                        // This local instance is used only for the existence checks; the restore
                        // methods use the field.
                        FileUtils fileUtils = new FileUtils();
                        Boolean wordlistFlag = false; // 单词列表
                        Boolean settingFlag = false; // 通用设置

                        // For each file the Seashell/ subdirectory is tried first, and the bare
                        // directory only if that copy is missing, so at most one copy of each file
                        // is restored.
                        if (fileUtils.fileExists("userinfo.xml", "Seashell/Xml")) {
                            // Only this restore sets hasBackup, which onRestoreResult uses to
                            // decide whether to show the restart dialog.
                            hasBackup = restoreUserInfo("Seashell/Xml", "userinfo.xml");
                        }
                        else if (fileUtils.fileExists("userinfo.xml", "Xml")) {
                            hasBackup = restoreUserInfo("Xml", "userinfo.xml");
                        }
                        if (fileUtils.fileExists("wordlist.db", "Seashell/Database")) {
                            wordlistFlag = restoreDatabase("Seashell/Database",
                                    "wordlist.db");
                        }
                        else if (fileUtils.fileExists("wordlist.db", "Database")) {
                            wordlistFlag = restoreDatabase("Database",
                                    "wordlist.db");
                        }
                        if (fileUtils.fileExists(
                                "me.drakeet.seashell_preferences.xml",
                                "Seashell/Xml")) {
                            settingFlag = restorePreferences("Seashell/Xml",
                                    "me.drakeet.seashell_preferences.xml");
                        }
                        else if (fileUtils.fileExists(
                                "me.drakeet.seashell_preferences.xml",
                                "Xml")) {
                            settingFlag = restorePreferences("Xml",
                                    "me.drakeet.seashell_preferences.xml");
                        }
                        // True if any of the three files was restored; e.g. a restored database
                        // with no user info yields true while hasBackup stays false.
                        if (wordlistFlag || hasBackup || settingFlag) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }


                    @Override
                    protected void onPostExecute(Object obj) {
                        super.onPostExecute(obj);
                        // Runs on the main thread after doInBackground, so the dialog or the
                        // navigation happens on the UI thread.
                        onRestoreResult((Boolean) obj);
                    }
                });
    }


    void onRestoreResult(Boolean booleanValue) {
        // Both must hold: with only the database or the settings restored (true, false), the app
        // goes straight to HelloActivity with no restart prompt.
        if (booleanValue && hasBackup) {

            final MaterialDialog dialog = new MaterialDialog(this);

            dialog.setMessage("检测到有备份数据，已恢复。点击确定并手动重启app！");
            dialog.setTitle("提示");
            dialog.setPositiveButton("确定~", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Terminates the whole process rather than just finishing the activity,
                    // matching the prompt to restart the app by hand; the dialog offers no other
                    // button.
                    System.exit(0);
                }
            });
            dialog.show();
        }
        else {
            Intent intent = new Intent(SplashActivity.this,
                    HelloActivity.class);
            // HelloActivity receives "from" = "SplashActivity" to identify its caller.
            intent.putExtra("from", "SplashActivity");
            startActivity(intent);
            finish();
        }
    }


    // 在备份==>恢复中作为桥梁
    final Boolean restorePreferences(String filePath, String fileName) {
        // Overwrites the package-named default shared preferences file in shared_prefs.
        String xmlPath = this.getApplicationInfo().dataDir
                + "/shared_prefs/me.drakeet.seashell_preferences.xml";
        String backupAbsolutePath = Environment
                .getExternalStorageDirectory().getAbsolutePath()
                + File.separator + filePath + File.separator + fileName;
        try {
            fileUtils.copyFile(backupAbsolutePath, xmlPath);
            this.chmodFile(xmlPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("恢复失败, 保留备份文件xml2");
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the LitePal database is opened before anything else
        // touches it.
        Connector.getDatabase(); // 提前初始化数据库
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
        preferences = new MySharedPreferences(this);
        boolean showHello = preferences.getBoolean("show_hello");
        ready = true;
        // When show_hello is false, no layout is set and the activity stays blank until the
        // restore task reports back.
        if (!showHello) {
            startRestoreCheck();
        }
        else {
            this.setContentView(R.layout.activity_splash);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // A static value shared with PullScrollView; integer division means a 1081-pixel-wide
            // screen gives 540.
            PullScrollView.halfScreenWidth = screenWidth / 2;
            TextView verTextView = (TextView) findViewById(R.id.ver_text);
            verTextView.setText("Version 5.6");
            clearLegacyPrefs();
            // After 938 ms the main screen opens, and finish removes this activity from the back
            // stack.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(SplashActivity.this,
                            MaterialMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 938);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page and session in the reverse order of onResume.
        MobclickAgent.onPageEnd("SplashActivity");
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashActivity");
        MobclickAgent.onResume(this);
    }

}
