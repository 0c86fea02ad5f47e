/*
 * Binds the four views LexiconWordActivity uses, by resource id. inject looks each one up through
 * the ButterKnife finder, which requires the view to exist, and stores it in the matching activity
 * field. reset sets those same fields back to null.
 */
package me.drakeet.seashell.ui;

import butterknife.ButterKnife;

import me.drakeet.seashell.R;

public class LexiconWordActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final me.drakeet.seashell.ui.LexiconWordActivity target, Object source) {
    target.listView = (android.widget.ListView) finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.readPositionText = (android.widget.TextView) finder.findRequiredView(source, R.id.readPosition, "field 'mReadPositionTv'");
    target.completeTimesText = (android.widget.TextView) finder.findRequiredView(source, R.id.completeTimes, "field 'mCompleteTimesTv'");
    target.addWordText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_add_word, "field 'mAddWordTv'");
  }

  public static void reset(me.drakeet.seashell.ui.LexiconWordActivity target) {
    target.listView = null;
    target.readPositionText = null;
    target.completeTimesText = null;
    target.addWordText = null;
  }
}
