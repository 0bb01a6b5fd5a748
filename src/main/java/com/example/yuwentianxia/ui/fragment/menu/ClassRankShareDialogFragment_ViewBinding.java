/*
 * Binds the note's text and button views into the fragment's fields when the view is created and
 * clears them again on unbind. No listeners are attached here.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the text and the button of the share note.
 */
public class ClassRankShareDialogFragment_ViewBinding implements Unbinder {
  public ClassRankShareDialogFragment target;

  @UiThread
  public ClassRankShareDialogFragment_ViewBinding(ClassRankShareDialogFragment target, View source) {
    this.target = target;

    target.tvRankShareContent = Utils.findRequiredViewAsType(source, R.id.tv_rank_share_content, "field 'tvRankShareContent'", TextView.class);
    target.tvRankShareSure = Utils.findRequiredViewAsType(source, R.id.tv_rank_share_sure, "field 'tvRankShareSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRankShareDialogFragment target = this.target;
    // A second unbind throws because the first one cleared target. The fragment's fields are
    // nulled so the old views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankShareContent = null;
    target.tvRankShareSure = null;
  }
}
