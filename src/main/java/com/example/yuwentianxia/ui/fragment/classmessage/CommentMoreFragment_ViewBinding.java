/*
 * Finds the replies sheet's back icon, title and empty-state text in the given view and assigns
 * them to the fragment. The fragment's onDestroyView calls unbind, which sets them back to null.
 * The fragment sets the back icon's listener itself, so nothing is detached here.
 */
package com.example.yuwentianxia.ui.fragment.classmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the back icon, title and empty text of the replies sheet.
 */
public class CommentMoreFragment_ViewBinding implements Unbinder {
  public CommentMoreFragment target;

  @UiThread
  public CommentMoreFragment_ViewBinding(CommentMoreFragment target, View source) {
    this.target = target;

    // These lookups are required: a layout that lacks the id or holds a view of another type makes
    // the binding throw, with the field named in the message.
    target.ivCommentMoreBack = Utils.findRequiredViewAsType(source, R.id.iv_comment_more_back, "field 'ivCommentMoreBack'", ImageView.class);
    target.tvCommentMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_more_title, "field 'tvCommentMoreTitle'", TextView.class);
    target.tvCommentMoreEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_more_empty, "field 'tvCommentMoreEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMoreFragment target = this.target;
    // Only one unbind per binding is allowed; a second one throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentMoreBack = null;
    target.tvCommentMoreTitle = null;
    target.tvCommentMoreEmpty = null;
  }
}
