/*
 * Fills twenty view fields of TangShiSongCiDetailActivity from a layout and routes clicks on
 * twelve views to one onViewClicked(View). These include the playback, record, previous/next and
 * share controls, and the handler must tell them apart by the clicked view's id. Four of the
 * twelve, the back, complete, retake and share views, have no field in the activity and are
 * reachable only through the holders here. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set. unbind then clears the fields and
 * detaches every listener.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of TangShiSongCiDetailActivity (the form ButterKnife generates).
 */
public class TangShiSongCiDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  public TangShiSongCiDetailActivity target;

  /**
   * One holder per click-wired view, kept so unbind can detach each listener after the activity's
   * own fields are nulled.
   */
  public View viewIvPlayState;
  public View viewIvRecordType;
  public View viewTvRecordClose;
  public View viewTvLastWyqs;
  public View viewTvNextWyqs;
  public View viewIvPlay;
  public View viewIvLast;
  public View viewIvNext;
  public View viewBack;
  public View viewTvComplete;
  public View viewTvRetake;
  public View viewIvShare;

  @UiThread
  public TangShiSongCiDetailActivity_ViewBinding(TangShiSongCiDetailActivity target) {
    // The decor view is the window's root, so ids are searched through the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TangShiSongCiDetailActivity_ViewBinding(final TangShiSongCiDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here. findRequiredView throws when the id is missing,
    // castView throws when the view is not an ImageView, and each names the field in its message.
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    viewIvPlayState = view;
    // The debounced listener ignores further clicks on any debounced view until the main thread's
    // next queued task runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field webView is bound to id web and the field title to id tv_title; names and ids
    // differ, so both sides must change together.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_record_type, "field 'ivRecordType' and method 'onViewClicked'");
    target.ivRecordType = Utils.castView(view, R.id.iv_record_type, "field 'ivRecordType'", ImageView.class);
    viewIvRecordType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRecordClose is both a field and a click source, so it appears in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.tv_record_close, "field 'tvRecordClose' and method 'onViewClicked'");
    target.tvRecordClose = Utils.castView(view, R.id.tv_record_close, "field 'tvRecordClose'", TextView.class);
    viewTvRecordClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlRecordC is cast to LinearLayout, so the view with id rl_record_c must be a LinearLayout or
    // a subclass of it, or the constructor throws.
    target.rlRecordC = Utils.findRequiredViewAsType(source, R.id.rl_record_c, "field 'rlRecordC'", LinearLayout.class);
    target.tvRecordMessage = Utils.findRequiredViewAsType(source, R.id.tv_record_message, "field 'tvRecordMessage'", TextView.class);
    target.rlBtns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rlBtns'", RelativeLayout.class);
    // These previous and next text buttons share the same handler with the icon pair bound below;
    // only the clicked view's id tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_last_wyqs, "field 'tvLastWyqs' and method 'onViewClicked'");
    target.tvLastWyqs = Utils.castView(view, R.id.tv_last_wyqs, "field 'tvLastWyqs'", TextView.class);
    viewTvLastWyqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_wyqs, "field 'tvNextWyqs' and method 'onViewClicked'");
    target.tvNextWyqs = Utils.castView(view, R.id.tv_next_wyqs, "field 'tvNextWyqs'", TextView.class);
    viewTvNextWyqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two RecyclerViews are bound, rclStudyTab here and rclStudyRecordMenu further down; neither
    // gets a listener from this class.
    target.rclStudyTab = Utils.findRequiredViewAsType(source, R.id.rcl_study_tab, "field 'rclStudyTab'", RecyclerView.class);
    target.rlMp3Control = Utils.findRequiredViewAsType(source, R.id.rl_mp3_control, "field 'rlMp3Control'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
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
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rclStudyRecordMenu = Utils.findRequiredViewAsType(source, R.id.rcl_study_record_menu, "field 'rclStudyRecordMenu'", RecyclerView.class);
    // The field bottom reads id bootom; the lookup uses the id exactly as spelled, so both must
    // change together.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bootom, "field 'bottom'", RelativeLayout.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    // From here to the end the bindings are method-only, but back, tv_complete, tv_retake and
    // iv_share must still exist in the layout or the constructor throws.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retake, "method 'onViewClicked'");
    viewTvRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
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
    TangShiSongCiDetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled in the order they were bound; any later use of them in the
    // activity sees null.
    target.ivPlayState = null;
    target.webView = null;
    target.total = null;
    target.title = null;
    target.current = null;
    target.ivRecordType = null;
    target.tvRecordClose = null;
    target.rlRecordC = null;
    target.tvRecordMessage = null;
    target.rlBtns = null;
    target.tvLastWyqs = null;
    target.tvNextWyqs = null;
    target.rclStudyTab = null;
    target.rlMp3Control = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;
    target.rclStudyRecordMenu = null;
    target.bottom = null;
    target.bottomSeekProgress = null;

    // Each listener captures target, so setOnClickListener(null) breaks the link from these views
    // back to the activity before the holder is dropped.
    viewIvPlayState.setOnClickListener(null);
    viewIvPlayState = null;
    viewIvRecordType.setOnClickListener(null);
    viewIvRecordType = null;
    viewTvRecordClose.setOnClickListener(null);
    viewTvRecordClose = null;
    viewTvLastWyqs.setOnClickListener(null);
    viewTvLastWyqs = null;
    viewTvNextWyqs.setOnClickListener(null);
    viewTvNextWyqs = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvLast.setOnClickListener(null);
    viewIvLast = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewTvRetake.setOnClickListener(null);
    viewTvRetake = null;
    // viewIvShare is cleared last because it was bound last. A new holder needs a matching
    // setOnClickListener(null) and null assignment here, or its listener stays attached.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
