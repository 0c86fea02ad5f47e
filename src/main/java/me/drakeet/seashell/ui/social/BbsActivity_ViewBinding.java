/*
 * Binds eight fields of a BbsActivity from its source view: a FixForObservableRecylerView list, a
 * header, a publish control, two category entries, a Toolbar and two TextViews for points and own
 * posts. unbind releases them in the same order and refuses to run a second time.
 */
package me.drakeet.seashell.ui.social;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.drakeet.seashell.R;
import me.drakeet.seashell.widget.recyclerview.FixForObservableRecylerView;

public class BbsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; after that it stays null for the life of
     * this object.
     */
    private BbsActivity target;

    /**
     * 初始化BbsActivity
     * @param target BbsActivity
     * @param source 对象对应的视图
     */
    public BbsActivity_ViewBinding(BbsActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.a(source, R.id.rv_bbs, "field 'mRecyclerView'", FixForObservableRecylerView.class);
        target.mHeader = Utils.a(source, R.id.view_bbs_header, "field 'mHeader'");
        target.mFab = Utils.a(source, R.id.bbs_publish, "field 'mFab'");
        // lastTextView and goTextView take the category_all and category_go ids; the publish
        // screen binds the same two ids to fields of its own.
        target.lastTextView = Utils.a(source, R.id.category_all, "field 'lastTextView'");
        target.goTextView = Utils.a(source, R.id.category_go, "field 'goTextView'");
        target.mToolbar = Utils.a(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPointsTextView = Utils.a(source, R.id.tv_bbs_points, "field 'mPointsTextView'",
            TextView.class);
        target.mMyPostTextView = Utils.a(source, R.id.tv_bbs_my_posts, "field 'mMyPostTextView'",
            TextView.class);
    }

    @Override
    public void unbind() {
        BbsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mHeader = null;
        target.mFab = null;
        target.lastTextView = null;
        target.goTextView = null;
        target.mToolbar = null;
        target.mPointsTextView = null;
        target.mMyPostTextView = null;
    }
}
