/*
 * Connects the seven views of ClassRankActivity's layout to its fields: back icon, rank, coin
 * count, avatar, name, task count and share area. It sets no click listeners, since the activity
 * attaches those itself in setListener. Each lookup fails fast on a missing or wrongly typed view.
 * unbind nulls every field and throws if called again.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassRankActivity_ViewBinding implements Unbinder {
  private ClassRankActivity target;

  @UiThread
  public ClassRankActivity_ViewBinding(ClassRankActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRankActivity_ViewBinding(ClassRankActivity target, View source) {
    this.target = target;

    // The activity later registers its own click listener on this view and on rlShare, so both
    // must be bound before setListener runs.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRankActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be freed while the activity object still exists.
    target.ivBack = null;
    target.tvNum = null;
    target.tvGoldNum = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvTaskNum = null;
    target.rlShare = null;
  }
}
