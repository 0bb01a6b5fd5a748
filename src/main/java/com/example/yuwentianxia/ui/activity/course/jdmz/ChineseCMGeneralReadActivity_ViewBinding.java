/*
 * Binds the reading screen's widgets: the title, web view, lyric list, seek bar, time labels and
 * six image buttons. It looks each one up under a root view and writes it onto the activity's
 * fields. The share, play-state, table-of-contents, play, previous and next buttons also receive
 * debounced listeners that all call onViewClicked with the tapped view. unbind clears every
 * activity field and detaches those six listeners, and it may run only once per binding.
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

public class ChineseCMGeneralReadActivity_ViewBinding implements Unbinder {
  public ChineseCMGeneralReadActivity target;

  /**
   * One field for each clickable view, kept so unbind can detach its listener even after the
   * activity's own field has been nulled.
   */
  public View shareView;

  public View playStateView;

  public View playMuLuView;

  public View playView;

  public View lastView;

  public View nextView;

  @UiThread
  public ChineseCMGeneralReadActivity_ViewBinding(ChineseCMGeneralReadActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChineseCMGeneralReadActivity_ViewBinding(final ChineseCMGeneralReadActivity target,
      View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    // castView checks that the view already found has the ImageView type and throws with the field
    // name if it does not.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields get no listener. findRequiredViewAsType fails at bind time when the layout
    // lacks the id, instead of leaving a null field.
    target.tvChineseCmCmgeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_cmgeneral_title, "field 'tvChineseCmCmgeneralTitle'", TextView.class);
    target.webChineseCmgeneral = Utils.findRequiredViewAsType(source, R.id.web_chinese_cmgeneral, "field 'webChineseCmgeneral'", WebView.class);
    target.rcyLrc = Utils.findRequiredViewAsType(source, R.id.rcy_lrc, "field 'rcyLrc'", RecyclerView.class);
    target.webLinear = Utils.findRequiredViewAsType(source, R.id.web_linear, "field 'webLinear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'ivPlayState' and method 'onViewClicked'");
    target.ivPlayState = Utils.castView(view, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    playStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_mulu, "field 'ivPlayMuLu' and method 'onViewClicked'");
    target.ivPlayMuLu = Utils.castView(view, R.id.iv_play_mulu, "field 'ivPlayMuLu'", ImageView.class);
    playMuLuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time labels and seek bar are only stored here; their updates and seek handling happen
    // elsewhere.
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextView = view;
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
    ChineseCMGeneralReadActivity target = this.target;
    // target doubles as the bound flag. It is copied to a local and then cleared, so a second call
    // throws rather than acting on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields first means any use of them after unbind fails fast with a
    // null reference.
    target.back = null;
    target.ivShare = null;
    target.tvChineseCmCmgeneralTitle = null;
    target.webChineseCmgeneral = null;
    target.rcyLrc = null;
    target.webLinear = null;
    target.ivPlayState = null;
    target.ivPlayMuLu = null;
    target.current = null;
    target.bottomSeekProgress = null;
    target.total = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;

    // Detaching the listeners breaks the links from the views back to the activity through the
    // anonymous classes.
    shareView.setOnClickListener(null);
    shareView = null;
    playStateView.setOnClickListener(null);
    playStateView = null;
    playMuLuView.setOnClickListener(null);
    playMuLuView = null;
    playView.setOnClickListener(null);
    playView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
