/*
 * Looks up the four views of a RecycleSearchListAdapter.ViewHolder in its inflated row and assigns
 * them to the holder's fields. unbind later sets them back to null. Each lookup checks both the id
 * and the widget type, so a row layout without these ids fails when the holder is built.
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

public class RecycleSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleSearchListAdapter.ViewHolder target;

  @UiThread
  public RecycleSearchListAdapter$ViewHolder_ViewBinding(RecycleSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view has a different
    // class. The quoted field name is put into the error message.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleSearchListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvModuleName = null;
    target.listItem = null;
  }
}
