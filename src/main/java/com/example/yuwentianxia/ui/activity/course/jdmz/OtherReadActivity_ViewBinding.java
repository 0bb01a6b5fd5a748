/*
 * Connects the reading screen's views to an OtherReadActivity and sends its clicks back to it. The
 * constructor looks up each required view id under a root view. It stores the typed views in the
 * activity's fields and attaches a click listener that calls the activity's single onViewClicked.
 * Views that take clicks are also kept here, so unbind() can later detach their listeners.
 * unbind() clears the activity's fields and listeners and may run only once, since the cleared
 * target marks the binding as spent.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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

public class OtherReadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then serves as the marker that the binding has already been
   * released.
   */
  public OtherReadActivity target;

  /**
   * Each xxxView field holds a clickable view only so that unbind() can remove its listener. The
   * activity's own typed field is cleared separately.
   */
  public View backView;

  public View tvRecordCloseView;

  public View ivRecordTypeView;

  public View catalogView;

  public View ivPlayStateView;

  public View ivPlayView;

  public View ivLastView;

  public View ivNextView;

  /**
   * tv_retake, tv_complete and iv_share have no field on the activity. These View fields are the
   * only references this binding keeps to them.
   */
  public View tvRetakeView;

  public View tvCompleteView;

  public View ivShareView;

  @UiThread
  public OtherReadActivity_ViewBinding(OtherReadActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's hierarchy can be
    // found. The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherReadActivity_ViewBinding(final OtherReadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and the message
    // uses the description string. Every id bound here must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView. Changing the widget type in the
    // layout means changing this type too.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Every listener in this constructor calls the same onViewClicked, so the activity tells the
    // buttons apart by v.getId(). DebouncingOnClickListener filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // take no clicks.
    target.tvChineseCmCmgeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_cmgeneral_title, "field 'tvChineseCmCmgeneralTitle'", TextView.class);
    target.webChineseCmgeneral = Utils.findRequiredViewAsType(source, R.id.web_chinese_cmgeneral, "field 'webChineseCmgeneral'", WebView.class);
    target.rclStudyRecordMenu = Utils.findRequiredViewAsType(source, R.id.rcl_study_record_menu, "field 'rclStudyRecordMenu'", RecyclerView.class);
    target.rlBtns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rlBtns'", RelativeLayout.class);
    target.rlRecordC = Utils.findRequiredViewAsType(source, R.id.rl_record_c, "field 'rlRecordC'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_close, "field 'tvRecordClose' and method 'onViewClicked'");
    target.tvRecordClose = Utils.castView(view, R.id.tv_record_close, "field 'tvRecordClose'", TextView.class);
    tvRecordCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.tvRecordMessage = Utils.findRequiredViewAsType(source, R.id.tv_record_message, "field 'tvRecordMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_record_type, "field 'ivRecordType' and method 'onViewClicked'");
    target.ivRecordType = Utils.castView(view, R.id.iv_record_type, "field 'ivRecordType'", ImageView.class);
    ivRecordTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog, "field 'catalog' and method 'onViewClicked'");
    target.catalog = Utils.castView(view, R.id.catalog, "field 'catalog'", ImageView.class);
    catalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.rcyLrc = Utils.findRequiredViewAsType(source, R.id.rcy_lrc, "field 'rcyLrc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    ivPlayStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    ivLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click handler is bound for this view. No activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_retake, "method 'onViewClicked'");
    tvRetakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    OtherReadActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind() call hits the guard above.
    this.target = null;

    // After this point, all of the activity's bound view fields are null. Any activity code that
    // still runs after unbind must not touch them.
    target.back = null;
    target.tvChineseCmCmgeneralTitle = null;
    target.webChineseCmgeneral = null;
    target.rclStudyRecordMenu = null;
    target.rlBtns = null;
    target.rlRecordC = null;
    target.tvRecordClose = null;
    target.bottom = null;
    target.tvRecordMessage = null;
    target.ivRecordType = null;
    target.catalog = null;
    target.relHead = null;
    target.rcyLrc = null;
    target.ivPlayState = null;
    target.current = null;
    target.bottomSeekProgress = null;
    target.total = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;

    // The anonymous listeners capture the activity. Removing them breaks the view-to-activity
    // reference chain once the binding is released.
    backView.setOnClickListener(null);
    backView = null;
    tvRecordCloseView.setOnClickListener(null);
    tvRecordCloseView = null;
    ivRecordTypeView.setOnClickListener(null);
    ivRecordTypeView = null;
    catalogView.setOnClickListener(null);
    catalogView = null;
    ivPlayStateView.setOnClickListener(null);
    ivPlayStateView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvRetakeView.setOnClickListener(null);
    tvRetakeView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
