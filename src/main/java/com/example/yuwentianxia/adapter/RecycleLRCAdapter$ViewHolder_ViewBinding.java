/*
 * Binds the lyric row's word list and its clickable container to RecycleLRCAdapter.ViewHolder, and
 * clears both on unbind. The constructor resolves both views at once.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RecycleLRCAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleLRCAdapter.ViewHolder target;

  @UiThread
  public RecycleLRCAdapter$ViewHolder_ViewBinding(RecycleLRCAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of another type.
    target.rcyLrcWord = Utils.findRequiredViewAsType(source, R.id.rcy_lrc_word, "field 'rcyLrcWord'", RecyclerView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleLRCAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw "Bindings already cleared."
    this.target = null;

    target.rcyLrcWord = null;
    target.listItem = null;
  }
}
