/*
 * Screens extend this class for shared setup. Each setContentView(int) call sets up the toolbar,
 * and the home button finishes the screen when a subclass's canBack() returns true. One
 * ProgressDialog, made on first use and not cancelable, sits behind several show and hide aliases.
 * The class also gives toasts, keyboard hiding and plain activity launches. Subclasses override
 * canBack() and onRefresh() to change this behaviour.
 */
package me.drakeet.seashell.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.drakeet.seashell.R;
import me.drakeet.seashell.utils.ToastUtils;

/**
 * Base of the screens: the layout's toolbar (id toolbar) as the action bar, with a back arrow
 * where canBack(), and one loading indicator.
 */
public class BaseActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    private ProgressDialog loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only the int overload is overridden, so content set as a View skips this setup; a layout
        // without R.id.toolbar leaves toolbar null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // canBack() is called inside setContentView, so an override must not depend on state
            // set after that call.
            getSupportActionBar().setDisplayHomeAsUpEnabled(canBack());
        }
    }

    protected boolean canBack() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the screen only when canBack() is true; otherwise the default
        // handling runs.
        if (item.getItemId() == android.R.id.home && canBack()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onRefresh() {
    }

    public void showLoading() {
        // Made once and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            // The back button can't dismiss it; only hideLoading does.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * This method, showProgress, hideProgress, handlePause and cleanUpOnPause all lead to
     * showLoading or hideLoading.
     */
    public void dismissLoading() {
        hideLoading();
    }

    protected void showProgress() {
        showLoading();
    }

    protected void hideProgress() {
        hideLoading();
    }

    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    public void closeIME(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window will do, because its window token tells the input method manager
        // which keyboard to close.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    protected void handlePause() {
        hideLoading();
    }

    protected void cleanUpOnPause() {
        handlePause();
    }
}
