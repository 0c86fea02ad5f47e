/*
 * On a successful save, shows a toast that states how many points were deducted, taken from
 * activity.cost; a failed save shows nothing.
 */
package me.drakeet.seashell.ui;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

import me.drakeet.seashell.utils.ToastUtils;

class LexiconDetailActivity$5 extends SaveCallback
{

    LexiconDetailActivity$5(LexiconDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(AVException e)
    {
        if(e == null)
            ToastUtils.showMessage("下载成功！扣除" + activity.cost + "积分");
    }

    final LexiconDetailActivity activity;
}
