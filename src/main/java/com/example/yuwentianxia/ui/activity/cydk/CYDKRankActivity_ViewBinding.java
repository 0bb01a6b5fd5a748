/*
 * Binds eleven views of CYDKRankActivity's layout into its fields and clears them on unbind.
 * Lookups run under one root: the decor view, unless a view is passed in. Every lookup is
 * required, so a missing id or a view of the wrong class fails during binding. Each @BindView
 * field declared in CYDKRankActivity is set here.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKRankActivity_ViewBinding implements Unbinder {
  public CYDKRankActivity target;

  @UiThread
  public CYDKRankActivity_ViewBinding(CYDKRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKRankActivity_ViewBinding(CYDKRankActivity target, View source) {
    this.target = target;

    target.ivCydkRankBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_rank_back, "field 'ivCydkRankBack'", ImageView.class);
    target.tvCydkRankToday = Utils.findRequiredViewAsType(source, R.id.tv_cydk_rank_today, "field 'tvCydkRankToday'", TextView.class);
    target.tvCydkRankAll = Utils.findRequiredViewAsType(source, R.id.tv_cydk_rank_all, "field 'tvCydkRankAll'", TextView.class);
    // The label for the activity name is bound from the id cydk_rank. If either the field or the
    // id is renamed, this pair must still match.
    target.tvCydkRankAcitonName = Utils.findRequiredViewAsType(source, R.id.cydk_rank, "field 'tvCydkRankAcitonName'", TextView.class);
    target.ivTodayRank = Utils.findRequiredViewAsType(source, R.id.iv_today_rank, "field 'ivTodayRank'", ImageView.class);
    target.radiobtnTodayRank = Utils.findRequiredViewAsType(source, R.id.radiobtn_today_rank, "field 'radiobtnTodayRank'", RadioButton.class);
    target.ivAllRank = Utils.findRequiredViewAsType(source, R.id.iv_all_rank, "field 'ivAllRank'", ImageView.class);
    target.radiobtnAllRank = Utils.findRequiredViewAsType(source, R.id.radiobtn_all_rank, "field 'radiobtnAllRank'", RadioButton.class);
    target.cydkRankGroup = Utils.findRequiredViewAsType(source, R.id.cydk_rank_group, "field 'cydkRankGroup'", RadioGroup.class);
    target.rankViewPager = Utils.findRequiredViewAsType(source, R.id.rank_ViewPager, "field 'rankViewPager'", ViewPager.class);
    // vAncher is a plain View, so only the id is checked, not the class. The activity toggles its
    // visibility based on API level.
    target.vAncher = Utils.findRequiredView(source, R.id.v_ancher, "field 'vAncher'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKRankActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still uses these fields will find them null.
    target.ivCydkRankBack = null;
    target.tvCydkRankToday = null;
    target.tvCydkRankAll = null;
    target.tvCydkRankAcitonName = null;
    target.ivTodayRank = null;
    target.radiobtnTodayRank = null;
    target.ivAllRank = null;
    target.radiobtnAllRank = null;
    target.cydkRankGroup = null;
    target.rankViewPager = null;
    target.vAncher = null;
  }
}
