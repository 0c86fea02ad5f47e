/*
 * Query callback that fills the activity's detail fields and their views from the first returned
 * record. Title, description, word amount, download amount and price are each checked on their
 * own, so a missing one keeps its previous text while the others still update. A null or empty
 * list changes nothing. The error argument is not inspected, so an error with no results behaves
 * the same way.
 */
package me.drakeet.seashell.ui;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

class LexiconDetailActivity$8 extends FindCallback<AVObject>
{

    LexiconDetailActivity$8(LexiconDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void done(List<AVObject> list, AVException e)
    {
        // Only the first record is used; any further results are ignored.
        if(list != null && list.size() > 0)
        {
            if(list.get(0).get("title") != null)
            {
                activity.title = list.get(0).get("title").toString();
                activity.titleView.setText(activity.title);
            }
            if(list.get(0).get("description") != null)
            {
                activity.description = list.get(0).get("description").toString();
                activity.descriptionView.setText(activity.description);
            }
            if(list.get(0).get("wordAmount") != null)
            {
                activity.wordAmount = list.get(0).get("wordAmount").toString();
                // The word amount is wrapped in a fixed bracketed label, while the other values
                // are shown as plain strings.
                activity.wordAmountView.setText("[ \u8BCD\u91CF\uFF1A" + activity.wordAmount + " ]");
            }
            if(list.get(0).get("downloadAmount") != null)
            {
                activity.downloadAmount = list.get(0).get("downloadAmount").toString();
                activity.downloadAmountView.setText(activity.downloadAmount);
            }
            if(list.get(0).get("price") != null)
            {
                activity.price = list.get(0).get("price").toString();
                activity.priceView.setText(activity.price);
            }
        }
    }

    final LexiconDetailActivity activity;
}
