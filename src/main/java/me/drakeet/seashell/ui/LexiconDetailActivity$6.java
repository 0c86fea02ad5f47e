/*
 * Save callback that does nothing on either success or failure; it only holds a reference to the
 * activity.
 */
package me.drakeet.seashell.ui;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class LexiconDetailActivity$6 extends SaveCallback
{

    LexiconDetailActivity$6(LexiconDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(AVException e)
    {
    }

    final LexiconDetailActivity activity;
}
