/*
 * Finds the grid, title text and back image of a HanZiStudyShengCiListActivity in its view tree
 * and assigns them to the activity's fields; unbind clears those fields again.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class HanZiStudyShengCiListActivity_ViewBinding implements Unbinder {
  public HanZiStudyShengCiListActivity target;

  @UiThread
  public HanZiStudyShengCiListActivity_ViewBinding(HanZiStudyShengCiListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HanZiStudyShengCiListActivity_ViewBinding(HanZiStudyShengCiListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name only feeds
    // that error message.
    target.shengciGrid = Utils.findRequiredViewAsType(source, R.id.shengci_list_grid, "field 'shengciGrid'", GridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.back, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HanZiStudyShengCiListActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengciGrid = null;
    target.title = null;
    target.imageView = null;
  }
}
