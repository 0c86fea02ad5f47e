/*
 * Populates six fields of a PublishActivity from a source view (title and content EditTexts, two
 * category entries, a BlurLayout and a points TextView), and unbind nulls them once; calling
 * unbind again throws IllegalStateException.
 */
package me.drakeet.seashell.ui.social;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.androidviewhover.BlurLayout;

import me.drakeet.seashell.R;

public class PublishActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity; it must not be null when passed in, because the constructor writes to its
   * fields right after storing it.
   */
  private PublishActivity target;

  /**
   * 初始化PublishActivity
   * @param target PublishActivity
   * @param source 对象对应的视图
   */
  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    target.mTitleEditText = Utils.a(source, R.id.et_post_title, "field 'mTitleEditText'", EditText.class);
    target.mContentEditText = Utils.a(source, R.id.et_post_content, "field 'mContentEditText'", EditText.class);
    target.lastTextView = Utils.a(source, R.id.category_go, "field 'lastTextView'");
    target.categoryAll = Utils.a(source, R.id.category_all, "field 'categoryAll'");
    target.mBlurLayout = Utils.a(source, R.id.blur_layout, "field 'mBlurLayout'", BlurLayout.class);
    target.mPointsTextView = Utils.a(source, R.id.tv_bbs_points, "field 'mPointsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Guards the one-shot rule of unbind: only the first call finds a non-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEditText = null;
    target.mContentEditText = null;
    target.lastTextView = null;
    target.categoryAll = null;
    target.mBlurLayout = null;
    target.mPointsTextView = null;
  }
}
