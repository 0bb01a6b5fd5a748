/*
 * Looks up the picture, name and tappable root views of a RecycleTBJCListAdapter.ViewHolder in its
 * inflated row and assigns them to the holder. unbind later sets the fields back to null. A row
 * missing any of these ids, or using a different widget class, fails when the holder is built.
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

public class RecycleTBJCListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleTBJCListAdapter.ViewHolder target;

  @UiThread
  public RecycleTBJCListAdapter$ViewHolder_ViewBinding(RecycleTBJCListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted field name appears in the error.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleTBJCListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.listItem = null;
  }
}
