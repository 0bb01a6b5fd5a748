/*
 * Looks up the views of WenYanQuanShiDetailActivity's layout, stores them in the activity's fields
 * and sends every clickable view to the activity's single onViewClicked(View) handler; unbind
 * undoes all of it. The constructor searches each id under a root view, casts it to the field's
 * declared type and assigns it on the target. Views that get a click listener are also kept in
 * this object's view* fields, so unbind can detach their listeners after the activity fields are
 * cleared. Binding must run on the UI thread once the activity's content view holds these ids, and
 * unbind may run only once.
 */
package com.example.yuwentianxia.ui.activity.course.wyqs;

import android.view.View;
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
import com.example.yuwentianxia.custemview.NullScrollWebView;

public class WenYanQuanShiDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  public WenYanQuanShiDetailActivity target;

  /**
   * This and the following view* fields hold each view that was given a click listener, including
   * back, tv_retake, tv_complete and iv_share, which have no matching activity field; unbind uses
   * them to remove the listeners.
   */
  public View viewIvRecordType;

  public View viewTvRecordClose;

  public View viewTvLastWyqs;

  public View viewTvNextWyqs;

  public View viewIvPlayState;

  public View viewIvPlay;

  public View viewIvLast;

  public View viewIvNext;

  public View viewBack;

  public View viewTvRetake;

  public View viewTvComplete;

  public View viewIvShare;

  @UiThread
  public WenYanQuanShiDetailActivity_ViewBinding(WenYanQuanShiDetailActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenYanQuanShiDetailActivity_ViewBinding(final WenYanQuanShiDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind can reach the activity later.
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up once, cast into the
    // activity field, saved in a view* field and given its listener.
    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is absent or the
    // view has another class, so a layout change that drops or retypes a view fails here at bind
    // time.
    target.rclStudyTab = Utils.findRequiredViewAsType(source, R.id.rcl_study_tab, "field 'rclStudyTab'", RecyclerView.class);
    target.rclStudyRecordMenu = Utils.findRequiredViewAsType(source, R.id.rcl_study_record_menu, "field 'rclStudyRecordMenu'", RecyclerView.class);
    target.tvRecordMessage = Utils.findRequiredViewAsType(source, R.id.tv_record_message, "field 'tvRecordMessage'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that needs it.
    view = Utils.findRequiredView(source, R.id.iv_record_type, "field 'ivRecordType' and method 'onViewClicked'");
    target.ivRecordType = Utils.castView(view, R.id.iv_record_type, "field 'ivRecordType'", ImageView.class);
    viewIvRecordType = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click's posted reset runs, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through, and onViewClicked tells the buttons
        // apart by that view's id.
        target.onViewClicked(clicked);
      }
    });
    target.rlBtns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rlBtns'", RelativeLayout.class);
    target.rlRecordC = Utils.findRequiredViewAsType(source, R.id.rl_record_c, "field 'rlRecordC'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_close, "field 'tvRecordClose' and method 'onViewClicked'");
    target.tvRecordClose = Utils.castView(view, R.id.tv_record_close, "field 'tvRecordClose'", TextView.class);
    viewTvRecordClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_wyqs, "field 'tvLastWyqs' and method 'onViewClicked'");
    target.tvLastWyqs = Utils.castView(view, R.id.tv_last_wyqs, "field 'tvLastWyqs'", TextView.class);
    viewTvLastWyqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_wyqs, "field 'tvNextWyqs' and method 'onViewClicked'");
    target.tvNextWyqs = Utils.castView(view, R.id.tv_next_wyqs, "field 'tvNextWyqs'", TextView.class);
    viewTvNextWyqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast requires the layout to declare NullScrollWebView here; a plain WebView would fail
    // the type check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", NullScrollWebView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bootom, "field 'bottom'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.rlMp3Control = Utils.findRequiredViewAsType(source, R.id.rl_mp3_control, "field 'rlMp3Control'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    viewIvPlayState = view;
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
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    viewIvLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // For back, tv_retake, tv_complete and iv_share only a click handler is bound; no activity
    // field is set, so viewBack and the three fields after it are the only references this binding
    // keeps.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retake, "method 'onViewClicked'");
    viewTvRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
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
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    WenYanQuanShiDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, so activity code that runs
    // after unbind sees null in each of these fields.
    target.rclStudyTab = null;
    target.rclStudyRecordMenu = null;
    target.tvRecordMessage = null;
    target.ivRecordType = null;
    target.rlBtns = null;
    target.rlRecordC = null;
    target.tvRecordClose = null;
    target.tvLastWyqs = null;
    target.tvNextWyqs = null;
    target.webView = null;
    target.bottom = null;
    target.title = null;
    target.rlMp3Control = null;
    target.ivPlayState = null;
    target.current = null;
    target.bottomSeekProgress = null;
    target.total = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;

    // Each listener captures the activity, so removing it stops the view from calling into the
    // activity; the view reference is dropped only after that.
    viewIvRecordType.setOnClickListener(null);
    viewIvRecordType = null;
    viewTvRecordClose.setOnClickListener(null);
    viewTvRecordClose = null;
    viewTvLastWyqs.setOnClickListener(null);
    viewTvLastWyqs = null;
    viewTvNextWyqs.setOnClickListener(null);
    viewTvNextWyqs = null;
    viewIvPlayState.setOnClickListener(null);
    viewIvPlayState = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvLast.setOnClickListener(null);
    viewIvLast = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvRetake.setOnClickListener(null);
    viewTvRetake = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
