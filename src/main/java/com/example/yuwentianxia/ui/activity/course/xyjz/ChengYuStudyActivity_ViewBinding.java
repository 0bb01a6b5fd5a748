/*
 * Connects a ChengYuStudyActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It attaches debounced click listeners to the share,
 * reads and back views, and all three forward to the activity's one onViewClicked handler. The
 * three clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners later. unbind may run only once; it clears the activity's view fields and the listener
 * references.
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
import com.example.yuwentianxia.custemview.MyOrientationPlayer;

public class ChengYuStudyActivity_ViewBinding implements Unbinder {
  public ChengYuStudyActivity target;

  public View view7f090202;

  public View view7f090519;

  public View view7f090049;

  @UiThread
  public ChengYuStudyActivity_ViewBinding(ChengYuStudyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengYuStudyActivity_ViewBinding(final ChengYuStudyActivity target, View source) {
    this.target = target;

    View view;
    target.vpChengyuVideo = Utils.findRequiredViewAsType(source, R.id.vp_chengyu_video, "field 'vpChengyuVideo'", MyOrientationPlayer.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.chengyu_name, "field 'name'", TextView.class);
    // This view is both stored in a field and given a listener, so it is fetched once as a plain
    // View and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pinyin = Utils.findRequiredViewAsType(source, R.id.chengyu_pinyin, "field 'pinyin'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.chengyu_content, "field 'content'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.chengyu_next, "field 'next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reads, "field 'reads' and method 'onViewClicked'");
    target.reads = Utils.castView(view, R.id.tv_reads, "field 'reads'", TextView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view only gets a click handler; the activity has no field for it, so only this
    // binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090049 = view;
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
    ChengYuStudyActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpChengyuVideo = null;
    target.name = null;
    target.ivShare = null;
    target.pinyin = null;
    target.content = null;
    target.next = null;
    target.reads = null;

    // Removing the listeners drops the anonymous listener objects, which each capture the old
    // target.
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
