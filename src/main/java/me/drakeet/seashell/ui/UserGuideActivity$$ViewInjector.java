/*
 * Binds the view with id content_tv to UserGuideActivity.contentText and clears it again on reset;
 * inject must run after the layout is set, as UserGuideActivity does.
 */
package me.drakeet.seashell.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import me.drakeet.seashell.R;

public class UserGuideActivity$$ViewInjector {
  public static void inject(Finder finder, final me.drakeet.seashell.ui.UserGuideActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'mContentTv'");
    target.contentText = (TextView) view;
  }

  public static void reset(me.drakeet.seashell.ui.UserGuideActivity target) {
    target.contentText = null;
  }
}
