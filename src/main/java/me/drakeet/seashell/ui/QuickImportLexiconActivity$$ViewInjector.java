/*
 * Looks up the record list and title views by resource id from the given source and stores them on
 * the activity, failing if either view is absent. reset clears both fields so the activity no
 * longer holds those views.
 */
package me.drakeet.seashell.ui;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.drakeet.seashell.R;

public class QuickImportLexiconActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final QuickImportLexiconActivity target, Object source) {
        target.importRecordListView = (ListView) finder.findRequiredView(source, R.id.lv_import_record, "field 'mImportRecordLv'");
        target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTextViewTitle'");
    }

    public static void reset(QuickImportLexiconActivity target) {
        target.importRecordListView = null;
        target.titleView = null;
    }
}
