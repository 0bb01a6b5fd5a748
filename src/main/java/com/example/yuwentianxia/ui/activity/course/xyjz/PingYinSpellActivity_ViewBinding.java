/*
 * Connects the views of the spelling screen's layout to the fields of a PingYinSpellActivity and
 * sends clicks on eleven of them to its single onViewClicked handler. The constructor looks up
 * each view by id under a root view and assigns the typed ones straight into the activity's
 * fields. It also keeps every clickable view in a field of its own so unbind can later detach that
 * view's listener. Binding has to run on the UI thread after the layout is inflated. unbind may be
 * called only once, and it clears both the activity's fields and the listeners.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;

public class PingYinSpellActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  public PingYinSpellActivity target;

  /**
   * Each View field below holds one clicked view only so unbind can remove its listener. Views
   * such as back that fill no activity field are reachable only through these fields.
   */
  public View shareView;

  public View fayinyaolingView;

  public View recordFinishImageView;

  public View recordFinishTextView;

  public View lintenerView;

  public View backView;

  public View nextView;

  public View beforeView;

  public View recordView;

  public View playView;

  public View testView;

  @UiThread
  public PingYinSpellActivity_ViewBinding(PingYinSpellActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingYinSpellActivity_ViewBinding(final PingYinSpellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from the layout or the view has another type.
    target.tvChineseSpellTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_title, "field 'tvChineseSpellTitle'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread has run
    // again after an earlier one, across all such listeners, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the activity tells them
        // apart by view id.
        target.onViewClicked(v);
      }
    });
    target.ivChineseSpellFace = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_face, "field 'ivChineseSpellFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_fayinyaoling, "field 'tvChineseSpellFayinyaoling' and method 'onViewClicked'");
    target.tvChineseSpellFayinyaoling = Utils.castView(view, R.id.tv_chinese_spell_fayinyaoling, "field 'tvChineseSpellFayinyaoling'", TextView.class);
    fayinyaolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_record_finish, "field 'ivChineseSpellRecordFinish' and method 'onViewClicked'");
    target.ivChineseSpellRecordFinish = Utils.castView(view, R.id.iv_chinese_spell_record_finish, "field 'ivChineseSpellRecordFinish'", ImageView.class);
    recordFinishImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_record_finish, "field 'tvChineseSpellRecordFinish' and method 'onViewClicked'");
    target.tvChineseSpellRecordFinish = Utils.castView(view, R.id.tv_chinese_spell_record_finish, "field 'tvChineseSpellRecordFinish'", TextView.class);
    recordFinishTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChineseSpellPlay = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_play, "field 'ivChineseSpellPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_lintener, "field 'ivChineseSpellLintener' and method 'onViewClicked'");
    target.ivChineseSpellLintener = Utils.castView(view, R.id.iv_chinese_spell_lintener, "field 'ivChineseSpellLintener'", ImageView.class);
    lintenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlChineseSpellLintener = Utils.findRequiredViewAsType(source, R.id.rl_chinese_spell_lintener, "field 'rlChineseSpellLintener'", RelativeLayout.class);
    target.ivChineseSpellGif = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_gif, "field 'ivChineseSpellGif'", ImageView.class);
    target.ivChineseSpellPinyipin = Utils.findRequiredViewAsType(source, R.id.iv_chinese_spell_pinyipin, "field 'ivChineseSpellPinyipin'", ImageView.class);
    target.gvChineseSpellDuyidu = Utils.findRequiredViewAsType(source, R.id.gv_chinese_spell_duyidu, "field 'gvChineseSpellDuyidu'", GridViewNoScroll.class);
    // back, next, before, record, play and test are looked up only for their clicks and are not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_before, "method 'onViewClicked'");
    beforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chinese_spell_record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chinese_spell_play, "method 'onViewClicked'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_test, "method 'onViewClicked'");
    testView = view;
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
    PingYinSpellActivity target = this.target;
    // Guards against a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree while the activity
    // object itself may still be referenced.
    target.tvChineseSpellTitle = null;
    target.ivShare = null;
    target.ivChineseSpellFace = null;
    target.tvChineseSpellFayinyaoling = null;
    target.ivChineseSpellRecordFinish = null;
    target.tvChineseSpellRecordFinish = null;
    target.ivChineseSpellPlay = null;
    target.ivChineseSpellLintener = null;
    target.rlChineseSpellLintener = null;
    target.ivChineseSpellGif = null;
    target.ivChineseSpellPinyipin = null;
    target.gvChineseSpellDuyidu = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable.
    shareView.setOnClickListener(null);
    shareView = null;
    fayinyaolingView.setOnClickListener(null);
    fayinyaolingView = null;
    recordFinishImageView.setOnClickListener(null);
    recordFinishImageView = null;
    recordFinishTextView.setOnClickListener(null);
    recordFinishTextView = null;
    lintenerView.setOnClickListener(null);
    lintenerView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    beforeView.setOnClickListener(null);
    beforeView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    playView.setOnClickListener(null);
    playView = null;
    testView.setOnClickListener(null);
    testView = null;
  }
}
