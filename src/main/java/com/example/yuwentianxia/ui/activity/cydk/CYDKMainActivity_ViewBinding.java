/*
 * Binds views from CYDKMainActivity's layout into the activity's fields and clears them again. The
 * constructor looks each id up under one root view and writes the result into the matching field
 * on the activity. unbind sets each of those fields back to null, so the activity no longer holds
 * the views. Bind once, and unbind at most once, because a second unbind throws.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKMainActivity_ViewBinding implements Unbinder {
  public CYDKMainActivity target;

  @UiThread
  public CYDKMainActivity_ViewBinding(CYDKMainActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKMainActivity_ViewBinding(CYDKMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name is used in that error message.
    target.ivCydyMainBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_main_back, "field 'ivCydyMainBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCydkRank = Utils.findRequiredViewAsType(source, R.id.iv_cydk_rank, "field 'ivCydkRank'", ImageView.class);
    target.ivCydkJoinIn = Utils.findRequiredViewAsType(source, R.id.iv_cydk_join_in, "field 'ivCydkJoinIn'", ImageView.class);
    target.ivJoinIn = Utils.findRequiredViewAsType(source, R.id.iv_join_in, "field 'ivJoinIn'", ImageView.class);
    target.iv_ruler = Utils.findRequiredViewAsType(source, R.id.iv_ruler, "field 'iv_ruler'", ImageView.class);
    target.ivCydkGift = Utils.findRequiredViewAsType(source, R.id.iv_cydk_gift, "field 'ivCydkGift'", ImageView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.ivSelfIcon = Utils.findRequiredViewAsType(source, R.id.iv_self_icon, "field 'ivSelfIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // vAncher is typed as a plain View, so this lookup checks only that the id exists, not the
    // view's class.
    target.vAncher = Utils.findRequiredView(source, R.id.v_ancher, "field 'vAncher'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKMainActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCydyMainBack = null;
    target.tvTitle = null;
    target.ivCydkRank = null;
    target.ivCydkJoinIn = null;
    target.ivJoinIn = null;
    target.iv_ruler = null;
    target.ivCydkGift = null;
    target.tvRankNum = null;
    target.ivSelfIcon = null;
    target.tvName = null;
    target.vAncher = null;
  }
}
