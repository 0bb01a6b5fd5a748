/*
 * Connects LearningReportActivity's nineteen view fields to its layout and attaches click
 * listeners to nine views. Each listener forwards the tapped view to the single
 * onViewClicked(View), so the activity tells taps apart by the view it receives. Six views are
 * both a field and a click target, three are click-only, and the rest are fields only. The
 * listener views are also kept in this object, so unbind can detach them after clearing every
 * field.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.ListViewNoScroll;

/**
 * Binds the views and click listeners of LearningReportActivity (the form ButterKnife generates).
 */
public class LearningReportActivity_ViewBinding implements Unbinder {
  public LearningReportActivity target;

  /**
   * Kept only so unbind can remove the listeners; the three click-only views (tv_get, tv_get_c,
   * rl_current_learning) have no other reference.
   */
  public View viewIvBack;
  public View viewRlAllLearning;
  public View viewLearningReportStart;
  public View viewLearningReportEnd;
  public View viewLearningReportStartC;
  public View viewLearningReportEndC;
  public View viewTvGet;
  public View viewTvGetC;
  public View viewRlCurrentLearning;

  @UiThread
  public LearningReportActivity_ViewBinding(LearningReportActivity target) {
    // Searches the window's decor view, which holds the views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningReportActivity_ViewBinding(final LearningReportActivity target, View source) {
    this.target = target;

    // One reused local: each findRequiredView result is stored in it, then copied into the
    // matching view field before the next lookup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the listener: findRequiredView throws if the id is
    // absent, and castView throws if the view is not an ImageView; each message names the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops taps that follow the current one before clicks are
    // re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_learning, "field 'rlAllLearning' and method 'onViewClicked'");
    target.rlAllLearning = Utils.castView(view, R.id.rl_all_learning, "field 'rlAllLearning'", RelativeLayout.class);
    viewRlAllLearning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only, with no listener.
    target.rlAllSelectTime = Utils.findRequiredViewAsType(source, R.id.rl_all_select_time, "field 'rlAllSelectTime'", RelativeLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.learning_report_start, "field 'learningReportStart' and method 'onViewClicked'");
    target.learningReportStart = Utils.castView(view, R.id.learning_report_start, "field 'learningReportStart'", TextView.class);
    viewLearningReportStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learning_report_end, "field 'learningReportEnd' and method 'onViewClicked'");
    target.learningReportEnd = Utils.castView(view, R.id.learning_report_end, "field 'learningReportEnd'", TextView.class);
    viewLearningReportEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three radio buttons and their group are bound as fields only; this binding attaches no
    // checked-change listener to them.
    target.radiobtnJi = Utils.findRequiredViewAsType(source, R.id.radiobtn_ji, "field 'radiobtnJi'", RadioButton.class);
    target.radiobtnYue = Utils.findRequiredViewAsType(source, R.id.radiobtn_yue, "field 'radiobtnYue'", RadioButton.class);
    target.radiobtnNian = Utils.findRequiredViewAsType(source, R.id.radiobtn_nian, "field 'radiobtnNian'", RadioButton.class);
    // The _c pair mirrors learningReportStart and learningReportEnd, with the same cast checks and
    // the same shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.learning_report_start_c, "field 'learningReportStartC' and method 'onViewClicked'");
    target.learningReportStartC = Utils.castView(view, R.id.learning_report_start_c, "field 'learningReportStartC'", TextView.class);
    viewLearningReportStartC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learning_report_end_c, "field 'learningReportEndC' and method 'onViewClicked'");
    target.learningReportEndC = Utils.castView(view, R.id.learning_report_end_c, "field 'learningReportEndC'", TextView.class);
    viewLearningReportEndC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTimeSelectC = Utils.findRequiredViewAsType(source, R.id.ll_time_select_c, "field 'llTimeSelectC'", LinearLayout.class);
    // Bound as ListViewNoScroll, so the cast fails if the layout has a view of another type under
    // these ids.
    target.lvAllLearning = Utils.findRequiredViewAsType(source, R.id.lv_all_learning, "field 'lvAllLearning'", ListViewNoScroll.class);
    target.lvCurrent = Utils.findRequiredViewAsType(source, R.id.lv_current, "field 'lvCurrent'", ListViewNoScroll.class);
    target.rgSelectTime = Utils.findRequiredViewAsType(source, R.id.rg_select_time, "field 'rgSelectTime'", RadioGroup.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", ImageView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    // Click-only: the description mentions just the method, and no field is set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'onViewClicked'");
    viewTvGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_c, "method 'onViewClicked'");
    viewTvGetC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like rl_all_learning, rl_current_learning forwards to the same onViewClicked, which has to
    // check the view's id to react differently.
    view = Utils.findRequiredView(source, R.id.rl_current_learning, "method 'onViewClicked'");
    viewRlCurrentLearning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check and the clearing work on one value.
    LearningReportActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind; a
    // field added to the constructor needs a line here too.
    target.tvTitle = null;
    target.back = null;
    target.rlAllLearning = null;
    target.rlAllSelectTime = null;
    target.swipeToLoadLayout = null;
    target.learningReportStart = null;
    target.learningReportEnd = null;
    target.radiobtnJi = null;
    target.radiobtnYue = null;
    target.radiobtnNian = null;
    target.learningReportStartC = null;
    target.learningReportEndC = null;
    target.llTimeSelectC = null;
    target.lvAllLearning = null;
    target.lvCurrent = null;
    target.rgSelectTime = null;
    target.tvAllTime = null;
    target.currentTime = null;
    target.ivAll = null;

    // Each listener is detached before its reference is dropped, since the anonymous listeners
    // capture the activity; the nine pairs match the nine views given listeners above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAllLearning.setOnClickListener(null);
    viewRlAllLearning = null;
    viewLearningReportStart.setOnClickListener(null);
    viewLearningReportStart = null;
    viewLearningReportEnd.setOnClickListener(null);
    viewLearningReportEnd = null;
    viewLearningReportStartC.setOnClickListener(null);
    viewLearningReportStartC = null;
    viewLearningReportEndC.setOnClickListener(null);
    viewLearningReportEndC = null;
    viewTvGet.setOnClickListener(null);
    viewTvGet = null;
    viewTvGetC.setOnClickListener(null);
    viewTvGetC = null;
    viewRlCurrentLearning.setOnClickListener(null);
    viewRlCurrentLearning = null;
  }
}
