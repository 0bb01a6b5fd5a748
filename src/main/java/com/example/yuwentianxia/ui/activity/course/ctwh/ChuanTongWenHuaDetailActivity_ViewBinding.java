/*
 * Fills fifteen view fields of ChuanTongWenHuaDetailActivity from a layout and routes clicks on
 * eight views to one onViewClicked(View). That handler receives the clicked view, so it must tell
 * them apart by id. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. unbind reverses both steps, first the fields and then
 * the listeners.
 */
package com.example.yuwentianxia.ui.activity.course.ctwh;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of ChuanTongWenHuaDetailActivity (the form ButterKnife generates).
 */
public class ChuanTongWenHuaDetailActivity_ViewBinding implements Unbinder {
  public ChuanTongWenHuaDetailActivity target;

  /**
   * One holder per click-wired view. They outlive the nulling of the activity's fields in unbind,
   * so the listeners can still be removed.
   */
  public View viewIvPlayMulu;
  public View viewIvCatalog;
  public View viewIvNext;
  public View viewIvLast;
  public View viewIvPlayState;
  public View viewIvPlay;
  public View viewIvShare;
  public View viewIvBack;

  @UiThread
  public ChuanTongWenHuaDetailActivity_ViewBinding(ChuanTongWenHuaDetailActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanTongWenHuaDetailActivity_ViewBinding(final ChuanTongWenHuaDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source tree or the view is not of
    // the given class; the quoted text names the field in that error.
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_mulu, "field 'ivPlayMuLu' and method 'onViewClicked'");
    target.ivPlayMuLu = Utils.castView(view, R.id.iv_play_mulu, "field 'ivPlayMuLu'", ImageView.class);
    viewIvPlayMulu = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread runs its next queued task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is rlHead but the id is rel_head; renaming the id in the layout without changing
    // it here breaks the lookup.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'rlHead'", RelativeLayout.class);
    // vBag is kept as a plain View, so a view of any type with this id passes.
    target.vBag = Utils.findRequiredView(source, R.id.v_bag, "field 'vBag'");
    view = Utils.findRequiredView(source, R.id.iv_catalog, "field 'ivCatalog' and method 'onViewClicked'");
    target.ivCatalog = Utils.castView(view, R.id.iv_catalog, "field 'ivCatalog'", ImageView.class);
    viewIvCatalog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMp3Control = Utils.findRequiredViewAsType(source, R.id.rl_mp3_control, "field 'rlMp3Control'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    viewIvLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    viewIvPlayState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webContent gets no listener; only views whose description names onViewClicked are given one.
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    // The back icon has a listener only and no activity field, so viewIvBack is its sole reference
    // here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ChuanTongWenHuaDetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; the local target still holds the activity after
    // this.target was nulled.
    target.current = null;
    target.bottomSeekProgress = null;
    target.total = null;
    target.tvTitleName = null;
    target.ivPlayMuLu = null;
    target.rlHead = null;
    target.vBag = null;
    target.ivCatalog = null;
    target.rlMp3Control = null;
    target.ivNext = null;
    target.ivLast = null;
    target.ivPlayState = null;
    target.ivPlay = null;
    target.ivShare = null;
    target.webContent = null;

    // Removing each listener drops the anonymous listener's hold on the activity, which it reaches
    // through the captured target.
    viewIvPlayMulu.setOnClickListener(null);
    viewIvPlayMulu = null;
    viewIvCatalog.setOnClickListener(null);
    viewIvCatalog = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvLast.setOnClickListener(null);
    viewIvLast = null;
    viewIvPlayState.setOnClickListener(null);
    viewIvPlayState = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
