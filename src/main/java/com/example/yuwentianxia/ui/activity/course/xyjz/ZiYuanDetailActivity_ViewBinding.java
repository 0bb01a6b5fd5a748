/*
 * Connects the detail screen's view fields and its back button to a ZiYuanDetailActivity. The
 * constructor finds each view by id under a root view and stores it in the activity. It then wires
 * the back view to the activity's click handler. unbind reverses both steps and may run only once
 * per binding.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ZiYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ZiYuanDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View backView;

  @UiThread
  public ZiYuanDetailActivity_ViewBinding(ZiYuanDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiYuanDetailActivity_ViewBinding(final ZiYuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is not of the given class, rather than leaving the field null.
    target.tvChineseCmWordBasicTitle = Utils.findRequiredViewAsType(source, R.id.tv_chinese_cm_word_basic_title, "field 'tvChineseCmWordBasicTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvChineseBaseicWord = Utils.findRequiredViewAsType(source, R.id.tv_chinese_baseic_word, "field 'tvChineseBaseicWord'", ImageView.class);
    target.rbChineseWordBasicZiyuan = Utils.findRequiredViewAsType(source, R.id.rb_chinese_word_basic_ziyuan, "field 'rbChineseWordBasicZiyuan'", TextView.class);
    target.rbChineseWordBasicLizi = Utils.findRequiredViewAsType(source, R.id.rb_chinese_word_basic_lizi, "field 'rbChineseWordBasicLizi'", TextView.class);
    target.tvContentText = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tvContentText'", WebView.class);
    target.liziRecycle = Utils.findRequiredViewAsType(source, R.id.lizi_recycle, "field 'liziRecycle'", RecyclerView.class);
    target.ziYuanView = Utils.findRequiredView(source, R.id.rb_chinese_word_basic_ziyuan_view, "field 'ziYuanView'");
    target.liziView = Utils.findRequiredView(source, R.id.rb_chinese_word_basic_lizi_view, "field 'liziView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a repeat click that arrives right after one it has passed on,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call throws instead of touching the activity
    // again.
    this.target = null;

    target.tvChineseCmWordBasicTitle = null;
    target.ivShare = null;
    target.tvChineseBaseicWord = null;
    target.rbChineseWordBasicZiyuan = null;
    target.rbChineseWordBasicLizi = null;
    target.tvContentText = null;
    target.liziRecycle = null;
    target.ziYuanView = null;
    target.liziView = null;

    // Removing the listener drops the view's hold on the anonymous listener, and through it on the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
