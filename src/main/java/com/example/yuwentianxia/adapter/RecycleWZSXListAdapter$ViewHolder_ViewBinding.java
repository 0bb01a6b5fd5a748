/*
 * Looks up the four views of a RecycleWZSXListAdapter.ViewHolder in its inflated row and assigns
 * them to the holder. These are two images, a file-name text and the tappable root. unbind later
 * sets the fields back to null. Each lookup checks both the id and the widget class.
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

public class RecycleWZSXListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleWZSXListAdapter.ViewHolder target;

  @UiThread
  public RecycleWZSXListAdapter$ViewHolder_ViewBinding(RecycleWZSXListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another class.
    target.ivFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleWZSXListAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFileType = null;
    target.ivClick = null;
    target.tvFileName = null;
    target.listItem = null;
  }
}
