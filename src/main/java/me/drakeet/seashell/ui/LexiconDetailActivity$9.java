/*
 * After a save, marks activity.saveDone whatever the outcome. On error it shows a fixed toast. On
 * success it loads a drawable resource, resized to 36 by 36, into activity.imageView and sets
 * imageLoaded.
 */
package me.drakeet.seashell.ui;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

import me.drakeet.seashell.utils.ImageLoader;
import me.drakeet.seashell.utils.ToastUtils;

class LexiconDetailActivity$9 extends SaveCallback
{

    LexiconDetailActivity$9(LexiconDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(AVException e)
    {
        // Set before the error check so that saveDone becomes true on failure as well as on
        // success.
        activity.saveDone = true;
        if(e != null)
        {
            ToastUtils.showToast("\u7F51\u7EDC\u5F02\u5E38");
        } else
        {
            ImageLoader.loadResourceResized(activity.imageView, 2130837654, 36, 36);
            activity.imageLoaded = true;
        }
    }

    final LexiconDetailActivity activity;
}
