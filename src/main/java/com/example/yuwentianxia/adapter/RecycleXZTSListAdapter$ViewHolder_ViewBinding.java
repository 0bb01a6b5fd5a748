/*
 * Connects an XZTS list row to its holder: ButterKnife.bind in the holder's constructor builds
 * this binding, which looks up the picture, title and row container by id and stores them in the
 * holder, throwing if any id is absent from the layout, and unbind nulls them again.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RecycleXZTSListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleXZTSListAdapter.ViewHolder target;

  @UiThread
  public RecycleXZTSListAdapter$ViewHolder_ViewBinding(RecycleXZTSListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleXZTSListAdapter.ViewHolder target = this.target;
    // A repeat unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.listItem = null;
  }
}
