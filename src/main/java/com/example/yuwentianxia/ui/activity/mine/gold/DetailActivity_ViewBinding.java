/*
 * Finds the three views of DetailActivity by id and assigns them to titleView, back and
 * listviewDetail, and unbind sets all three to null. The one-argument constructor searches the
 * window's decor view. titleView uses findRequiredView without a type because its field is a plain
 * View. A missing view or a type that does not match makes the lookup fail.
 */
package com.example.yuwentianxia.ui.activity.mine.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.listviewDetail = Utils.findRequiredViewAsType(source, R.id.listview_detail, "field 'listviewDetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.back = null;
    target.listviewDetail = null;
  }
}
