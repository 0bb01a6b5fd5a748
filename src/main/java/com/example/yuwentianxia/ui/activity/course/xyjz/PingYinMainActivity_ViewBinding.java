/*
 * Connects a PingYinMainActivity to its layout. The constructor finds each bound view by id,
 * checks its type and stores it in the activity's field, and attaches click listeners to the play
 * area, the back icon and the evaluate icon that all forward to onViewClicked. The three clickable
 * views are also kept in this binding's own fields, so unbind can detach their listeners after
 * clearing the activity's fields. unbind works once only.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.JCSimple;
import com.willy.ratingbar.ScaleRatingBar;

public class PingYinMainActivity_ViewBinding implements Unbinder {
  public PingYinMainActivity target;

  /**
   * Kept so unbind can remove the click listener; the back and evaluate views have no activity
   * field, so this binding is the only holder of them.
   */
  public View rlPlayView;

  public View tbjcBackView;

  public View evaluateView;

  @UiThread
  public PingYinMainActivity_ViewBinding(PingYinMainActivity target) {
    // Searches from the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingYinMainActivity_ViewBinding(final PingYinMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field in the error.
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.videoplayerVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_video, "field 'videoplayerVideo'", JCSimple.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
    target.ratingBarTbjc = Utils.findRequiredViewAsType(source, R.id.ratingBar_tbjc, "field 'ratingBarTbjc'", ScaleRatingBar.class);
    target.tvStudyCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_study_comments_num, "field 'tvStudyCommentsNum'", TextView.class);
    target.radiobtnMyMulu = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_mulu, "field 'radiobtnMyMulu'", RadioButton.class);
    // The tab marker views are stored as plain View, so no type check is needed.
    target.vMyMulu = Utils.findRequiredView(source, R.id.v_my_mulu, "field 'vMyMulu'");
    target.radiobtnMyKechengjieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_kechengjieshao, "field 'radiobtnMyKechengjieshao'", RadioButton.class);
    target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
    target.radiobtnMyPingjia = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_pingjia, "field 'radiobtnMyPingjia'", RadioButton.class);
    target.vMyPingjia = Utils.findRequiredView(source, R.id.v_my_pingjia, "field 'vMyPingjia'");
    target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
    target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
    // The play area is both a field and a click target, so it is found once and then cast with a
    // type check.
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    rlPlayView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so, for
    // example, a double tap on the play area starts the video only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_tbjc_back, "method 'onViewClicked'");
    tbjcBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate, "method 'onViewClicked'");
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PingYinMainActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseImg = null;
    target.videoplayerVideo = null;
    target.tvStudyNum = null;
    target.tvStudyCourseName = null;
    target.ratingBarTbjc = null;
    target.tvStudyCommentsNum = null;
    target.radiobtnMyMulu = null;
    target.vMyMulu = null;
    target.radiobtnMyKechengjieshao = null;
    target.vMyKechengjieshao = null;
    target.radiobtnMyPingjia = null;
    target.vMyPingjia = null;
    target.radiobtnMyLaoshi = null;
    target.vMyLaoshi = null;
    target.rlPlay = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    tbjcBackView.setOnClickListener(null);
    tbjcBackView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
  }
}
