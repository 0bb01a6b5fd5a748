/*
 * Connects the gradeName field of a RecycleChengYuStudyAdapter.ViewHolder to the TextView with id
 * tv_grade_name in the source view, and clears it again on unbind.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RecycleChengYuStudyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecycleChengYuStudyAdapter.ViewHolder target;

  @UiThread
  public RecycleChengYuStudyAdapter$ViewHolder_ViewBinding(RecycleChengYuStudyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'gradeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleChengYuStudyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeName = null;
  }
}
