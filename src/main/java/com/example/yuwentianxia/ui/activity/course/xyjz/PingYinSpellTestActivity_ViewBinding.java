/*
 * Connects a PingYinSpellTestActivity to its layout. The constructor looks up every required view
 * under a source view and stores the text and image views in the activity's fields. It attaches a
 * debounced click listener to eleven views, and each listener passes the clicked View to
 * target.onViewClicked. The clickable views are also kept in this object's own fields so unbind
 * can detach their listeners later. The binding must be built on the UI thread once the layout
 * exists, and unbind may be called only once.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class PingYinSpellTestActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public PingYinSpellTestActivity target;

  /**
   * This and the following View fields hold each clickable view only so unbind can remove its
   * listener and then drop the reference.
   */
  public View recordFinishClick;

  public View recordFinishTextClick;

  public View playClick;

  public View listenerClick;

  public View recordFinishBottomClick;

  public View recordFinishBottomTextClick;

  public View playBottomClick;

  public View listenerBottomClick;

  public View beforeClick;

  public View nextClick;

  public View backClick;

  @UiThread
  public PingYinSpellTestActivity_ViewBinding(PingYinSpellTestActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingYinSpellTestActivity_ViewBinding(final PingYinSpellTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.tvChineseSpellTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_title, "field 'tvChineseSpellTitle'", TextView.class);
    target.tvChineseSpellCiyu = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_ciyu, "field 'tvChineseSpellCiyu'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // with castView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_record_finish, "field 'ivChineseSpellRecordFinish' and method 'onViewClicked'");
    target.ivChineseSpellRecordFinish = Utils.castView(view, R.id.iv_chinese_spell_record_finish, "field 'ivChineseSpellRecordFinish'", ImageView.class);
    recordFinishClick = view;
    // DebouncingOnClickListener ignores a further click until its re-enable step has been posted
    // and run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same onViewClicked, and the View passed in is the only
        // thing that tells the clicks apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_record_finish, "field 'tvChineseSpellRecordFinish' and method 'onViewClicked'");
    target.tvChineseSpellRecordFinish = Utils.castView(view, R.id.tv_chinese_spell_record_finish, "field 'tvChineseSpellRecordFinish'", TextView.class);
    recordFinishTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_play_play, "field 'ivChineseSpellPlayPlay' and method 'onViewClicked'");
    target.ivChineseSpellPlayPlay = Utils.castView(view, R.id.iv_chinese_spell_play_play, "field 'ivChineseSpellPlayPlay'", ImageView.class);
    playClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_listener, "field 'ivChineseSpellListener' and method 'onViewClicked'");
    target.ivChineseSpellListener = Utils.castView(view, R.id.iv_chinese_spell_listener, "field 'ivChineseSpellListener'", ImageView.class);
    listenerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChineseSpellLiju = Utils.findRequiredViewAsType(source, R.id.tv_chinese_spell_liju, "field 'tvChineseSpellLiju'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_record_finish_bottom, "field 'ivChineseSpellRecordFinishBottom' and method 'onViewClicked'");
    target.ivChineseSpellRecordFinishBottom = Utils.castView(view, R.id.iv_chinese_spell_record_finish_bottom, "field 'ivChineseSpellRecordFinishBottom'", ImageView.class);
    recordFinishBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chinese_spell_record_finish_bottom, "field 'tvChineseSpellRecordFinishBottom' and method 'onViewClicked'");
    target.tvChineseSpellRecordFinishBottom = Utils.castView(view, R.id.tv_chinese_spell_record_finish_bottom, "field 'tvChineseSpellRecordFinishBottom'", TextView.class);
    recordFinishBottomTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_play_play_bottom, "field 'ivChineseSpellPlayPlayBottom' and method 'onViewClicked'");
    target.ivChineseSpellPlayPlayBottom = Utils.castView(view, R.id.iv_chinese_spell_play_play_bottom, "field 'ivChineseSpellPlayPlayBottom'", ImageView.class);
    playBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chinese_spell_listener_bottom, "field 'ivChineseSpellListenerBottom' and method 'onViewClicked'");
    target.ivChineseSpellListenerBottom = Utils.castView(view, R.id.iv_chinese_spell_listener_bottom, "field 'ivChineseSpellListenerBottom'", ImageView.class);
    listenerBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The before and next views are bound as TextView, whatever their field names suggest; a
    // layout view of another type would make castView throw.
    view = Utils.findRequiredView(source, R.id.chinese_spell_test_before, "field 'beforeImage' and method 'onViewClicked'");
    target.beforeImage = Utils.castView(view, R.id.chinese_spell_test_before, "field 'beforeImage'", TextView.class);
    beforeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chinese_spell_test_next, "field 'nextImage' and method 'onViewClicked'");
    target.nextImage = Utils.castView(view, R.id.chinese_spell_test_next, "field 'nextImage'", TextView.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is looked up only for its click. It gets no activity field, and only this
    // binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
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
    PingYinSpellTestActivity target = this.target;
    // On a second unbind, target is already null, so the call throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on; activity code must not use these fields after unbind.
    target.tvChineseSpellTitle = null;
    target.tvChineseSpellCiyu = null;
    target.ivChineseSpellRecordFinish = null;
    target.tvChineseSpellRecordFinish = null;
    target.ivChineseSpellPlayPlay = null;
    target.ivChineseSpellListener = null;
    target.tvChineseSpellLiju = null;
    target.ivChineseSpellRecordFinishBottom = null;
    target.tvChineseSpellRecordFinishBottom = null;
    target.ivChineseSpellPlayPlayBottom = null;
    target.ivChineseSpellListenerBottom = null;
    target.beforeImage = null;
    target.nextImage = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // hold the activity and would otherwise keep it reachable through the view.
    recordFinishClick.setOnClickListener(null);
    recordFinishClick = null;
    recordFinishTextClick.setOnClickListener(null);
    recordFinishTextClick = null;
    playClick.setOnClickListener(null);
    playClick = null;
    listenerClick.setOnClickListener(null);
    listenerClick = null;
    recordFinishBottomClick.setOnClickListener(null);
    recordFinishBottomClick = null;
    recordFinishBottomTextClick.setOnClickListener(null);
    recordFinishBottomTextClick = null;
    playBottomClick.setOnClickListener(null);
    playBottomClick = null;
    listenerBottomClick.setOnClickListener(null);
    listenerBottomClick = null;
    beforeClick.setOnClickListener(null);
    beforeClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
