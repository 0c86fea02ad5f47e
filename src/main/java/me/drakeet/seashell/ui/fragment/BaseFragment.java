/*
 * Counts calls in shared preferences and opens the thanks screen when the count reaches set
 * milestones, until the pay_thx flag is set.
 */
package me.drakeet.seashell.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import me.drakeet.seashell.App;
import me.drakeet.seashell.ui.PayThanksActivity;
import me.drakeet.seashell.utils.MySharedPreferences;

public class BaseFragment extends Fragment {

    /**
     * 检查是否弹出“捐助”对话框
     */
    public void checkPayThanks() {

        MySharedPreferences prefs = new MySharedPreferences(App.context);
        // 已设置 pay_thx 标记时不再弹出
        if (prefs.getBoolean("pay_thx", false)) {
            return;
        }
        // The count is stored on every call before the check. It only grows, so the screen opens
        // on exactly four calls: the 21st, 72nd, 128th and 256th. For example, the 21st call opens
        // it and the 22nd does not.
        int xCount = prefs.getInt("pay_thx_count", 0) + 1;
        prefs.putInt("pay_thx_count", xCount);
        switch (xCount) {
            case 21:
            case 72:
            case 128:
            case 256: {
                startActivity(new Intent(getActivity(), PayThanksActivity.class));
                break;
            }
        }
    }


}
