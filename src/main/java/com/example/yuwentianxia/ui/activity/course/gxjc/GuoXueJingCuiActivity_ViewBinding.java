/*
 * Binds views from the activity's layout into GuoXueJingCuiActivity's fields and routes ten
 * clickable views to its single onViewClicked handler. unbind undoes all of it. The constructor
 * looks up each id under the given root view and throws if a required view is missing or has the
 * wrong type. Each clickable view is also kept in a field of this class so unbind can detach its
 * listener without another lookup. The binding holds the target until unbind clears it, and unbind
 * may succeed only once.
 */
package com.example.yuwentianxia.ui.activity.course.gxjc;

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

public class GuoXueJingCuiActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared; unbind checks this to refuse a second
   * call.
   */
  public GuoXueJingCuiActivity target;

  /**
   * One field per click target, including back, retake, complete and share, which the activity
   * itself has no field for. These references are what unbind uses to remove the listeners.
   */
  public View recordTypeClick;
  public View recordCloseClick;
  public View playStateClick;
  public View playClick;
  public View lastClick;
  public View nextClick;
  public View backClick;
  public View retakeClick;
  public View completeClick;
  public View shareClick;

  @UiThread
  public GuoXueJingCuiActivity_ViewBinding(GuoXueJingCuiActivity target) {
    // Searches the whole window's decor view. setContentView must already have run, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuoXueJingCuiActivity_ViewBinding(final GuoXueJingCuiActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is absent or the view's
    // class does not match.
    target.rclStudyTab = Utils.findRequiredViewAsType(source, R.id.rcl_study_tab, "field 'rclStudyTab'", RecyclerView.class);
    target.rclStudyRecordMenu = Utils.findRequiredViewAsType(source, R.id.rcl_study_record_menu, "field 'rclStudyRecordMenu'", RecyclerView.class);
    target.rcyLrc = Utils.findRequiredViewAsType(source, R.id.rcy_lrc, "field 'rcyLrc'", RecyclerView.class);
    target.tvRecordMessage = Utils.findRequiredViewAsType(source, R.id.tv_record_message, "field 'tvRecordMessage'", TextView.class);
    // Views that are both a field and a click target are fetched untyped first, then cast. The
    // same reference is then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_record_type, "field 'ivRecordType' and method 'onViewClicked'");
    target.ivRecordType = Utils.castView(view, R.id.iv_record_type, "field 'ivRecordType'", ImageView.class);
    recordTypeClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click,
    // further clicks on any debounced view are dropped until a re-enable task posted to the main
    // thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners forward to the same handler with the clicked view, so the activity
        // tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.rlBtns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rlBtns'", RelativeLayout.class);
    target.rlRecordC = Utils.findRequiredViewAsType(source, R.id.rl_record_c, "field 'rlRecordC'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_close, "field 'tvRecordClose' and method 'onViewClicked'");
    target.tvRecordClose = Utils.castView(view, R.id.tv_record_close, "field 'tvRecordClose'", TextView.class);
    recordCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field bottom is bound from the layout id bootom. Renaming either side means updating
    // this pairing.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bootom, "field 'bottom'", RelativeLayout.class);
    target.rlMp3Control = Utils.findRequiredViewAsType(source, R.id.rl_mp3_control, "field 'rlMp3Control'", RelativeLayout.class);
    // The field webView comes from the layout id web.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    playStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    lastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, views are bound for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retake, "method 'onViewClicked'");
    retakeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    completeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so any later unbind hits the
    // IllegalStateException instead of touching the activity again.
    GuoXueJingCuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references into the view hierarchy.
    target.rclStudyTab = null;
    target.rclStudyRecordMenu = null;
    target.rcyLrc = null;
    target.tvRecordMessage = null;
    target.ivRecordType = null;
    target.rlBtns = null;
    target.rlRecordC = null;
    target.tvRecordClose = null;
    target.bottom = null;
    target.rlMp3Control = null;
    target.webView = null;
    target.relHead = null;
    target.ivPlayState = null;
    target.current = null;
    target.bottomSeekProgress = null;
    target.total = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;

    // Each listener is detached before its field is nulled. The fields are non-null here because
    // the constructor either set all ten or threw.
    recordTypeClick.setOnClickListener(null);
    recordTypeClick = null;
    recordCloseClick.setOnClickListener(null);
    recordCloseClick = null;
    playStateClick.setOnClickListener(null);
    playStateClick = null;
    playClick.setOnClickListener(null);
    playClick = null;
    lastClick.setOnClickListener(null);
    lastClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    retakeClick.setOnClickListener(null);
    retakeClick = null;
    completeClick.setOnClickListener(null);
    completeClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
  }
}
