/*
 * Connects HanZiStudyDetailActivity's fields to views in its layout and routes clicks on six views
 * to the activity's single onViewClicked, passing the clicked view. Three of the clickable views
 * (next, the everyday image and pinyin) are also stored in activity fields. The back, false and
 * true views are kept only in this class so their listeners can be removed later. unbind() nulls
 * every activity field assigned here and detaches all six listeners, and calling it a second time
 * throws IllegalStateException.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class HanZiStudyDetailActivity_ViewBinding implements Unbinder {
  private HanZiStudyDetailActivity target;

  /**
   * Each View field here holds a clicked view so unbind() can clear its listener, even for views
   * the activity never stores.
   */
  private View tvChineseNextView;

  private View ivChineseEverydayImgView;

  private View ivPinyinView;

  private View backView;

  private View tvChineseEverydayFalseView;

  private View tvChineseEverydayTrueView;

  @UiThread
  public HanZiStudyDetailActivity_ViewBinding(HanZiStudyDetailActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HanZiStudyDetailActivity_ViewBinding(final HanZiStudyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvChineseCmKnowTimer = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_know_timer, "field 'tvChineseCmKnowTimer'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // findRequiredView plus castView lets one lookup serve both the activity field and the
    // listener. The message names both uses for the error raised when the id is missing or the
    // class does not match.
    view = Utils.findRequiredView(source, R.id.tv_chinese_next, "field 'tvChineseNext' and method 'onViewClicked'");
    target.tvChineseNext = Utils.castView(view, R.id.tv_chinese_next, "field 'tvChineseNext'", TextView.class);
    tvChineseNextView = view;
    // The debouncing listener swallows a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chinese_everyday_img, "field 'ivChineseEverydayImg' and method 'onViewClicked'");
    target.ivChineseEverydayImg = Utils.castView(view, R.id.iv_chinese_everyday_img, "field 'ivChineseEverydayImg'", ImageView.class);
    ivChineseEverydayImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here through relativeLayout only get assigned; no listener is attached
    // to them in this class.
    target.ivChineseEverydayRead = Utils.findRequiredViewAsType(source, R.id.iv_chinese_everyday_read, "field 'ivChineseEverydayRead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pinyin, "field 'ivPinyin' and method 'onViewClicked'");
    target.ivPinyin = Utils.castView(view, R.id.iv_pinyin, "field 'ivPinyin'", ImageView.class);
    ivPinyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlChineseEverydayMiaoshu = Utils.findRequiredViewAsType(source, R.id.rl_chinese_everyday_miaoshu, "field 'rlChineseEverydayMiaoshu'", RelativeLayout.class);
    target.tvChineseEverydayMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_chinese_everyday_miaoshu, "field 'tvChineseEverydayMiaoshu'", TextView.class);
    target.radiobtnJiben = Utils.findRequiredViewAsType(source, R.id.radiobtn_jiben, "field 'radiobtnJiben'", RadioButton.class);
    target.radiobtnWanzheng = Utils.findRequiredViewAsType(source, R.id.radiobtn_wanzheng, "field 'radiobtnWanzheng'", RadioButton.class);
    target.radiobtnChengyu = Utils.findRequiredViewAsType(source, R.id.radiobtn_chengyu, "field 'radiobtnChengyu'", RadioButton.class);
    target.radiobtnShouxie = Utils.findRequiredViewAsType(source, R.id.radiobtn_shouxie, "field 'radiobtnShouxie'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // videoPlayer is bound as a TextView, so the view with id video_mp4 in the layout must be a
    // TextView or this lookup throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_mp4, "field 'videoPlayer'", TextView.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_chinese_everyday_select, "field 'relativeLayout'", RelativeLayout.class);
    // Back, false and true are click-only bindings: no activity field receives these views.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_everyday_false, "method 'onViewClicked'");
    tvChineseEverydayFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_everyday_true, "method 'onViewClicked'");
    tvChineseEverydayTrueView = view;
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
    HanZiStudyDetailActivity target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so later reads in the activity see null
    // instead of a view from the unbound layout.
    target.tvChineseCmKnowTimer = null;
    target.ivShare = null;
    target.tvChineseNext = null;
    target.ivChineseEverydayImg = null;
    target.ivChineseEverydayRead = null;
    target.ivPinyin = null;
    target.rlChineseEverydayMiaoshu = null;
    target.tvChineseEverydayMiaoshu = null;
    target.radiobtnJiben = null;
    target.radiobtnWanzheng = null;
    target.radiobtnChengyu = null;
    target.radiobtnShouxie = null;
    target.radiogroup = null;
    target.tvContent = null;
    target.videoPlayer = null;
    target.videoPlay = null;
    target.relativeLayout = null;

    // Listeners are removed through the stored views rather than activity fields, because three of
    // the clickable views have no activity field.
    tvChineseNextView.setOnClickListener(null);
    tvChineseNextView = null;
    ivChineseEverydayImgView.setOnClickListener(null);
    ivChineseEverydayImgView = null;
    ivPinyinView.setOnClickListener(null);
    ivPinyinView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvChineseEverydayFalseView.setOnClickListener(null);
    tvChineseEverydayFalseView = null;
    tvChineseEverydayTrueView.setOnClickListener(null);
    tvChineseEverydayTrueView = null;
  }
}
