/*
 * Connects DyPutQuestionActivity's view fields to the views in its layout, and sends clicks on
 * four of those views to the activity's onViewClicked(View). The constructor looks up each view by
 * id, casts it to the field's type, and keeps each clickable view in its own field so unbind can
 * later detach its listener. unbind may run only once; it clears the activity's fields and the
 * listeners.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class DyPutQuestionActivity_ViewBinding implements Unbinder {
  public DyPutQuestionActivity target;

  /**
   * Clickable views are also kept here as plain View references, so unbind can still reach them
   * after the activity's typed fields are cleared.
   */
  public View viewTvComment;

  public View viewIvClockInDelete;

  public View viewIvBack;

  public View viewRelHead;

  @UiThread
  public DyPutQuestionActivity_ViewBinding(DyPutQuestionActivity target) {
    // The window's decor view is the root, so every id below is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DyPutQuestionActivity_ViewBinding(final DyPutQuestionActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an exception that names this field and method,
    // so binding stops here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // Every clickable view passes itself to the same onViewClicked(View), so the one handler must
    // tell them apart by the view. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtContext = Utils.findRequiredViewAsType(source, R.id.edt_context, "field 'edtContext'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.ivPicBg = Utils.findRequiredViewAsType(source, R.id.iv_pic_bg, "field 'ivPicBg'", ImageView.class);
    target.ivClockInBg = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_bg, "field 'ivClockInBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clock_in_delete, "field 'ivClockInDelete' and method 'onViewClicked'");
    target.ivClockInDelete = Utils.castView(view, R.id.iv_clock_in_delete, "field 'ivClockInDelete'", ImageView.class);
    viewIvClockInDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_head has no field in the activity. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rel_head, "method 'onViewClicked'");
    viewRelHead = view;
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
    DyPutQuestionActivity target = this.target;
    // target is set to null right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.edtContext = null;
    target.imageList = null;
    target.ivPicBg = null;
    target.ivClockInBg = null;
    target.ivClockInDelete = null;
    target.listItem = null;
    target.titleContent = null;
    target.ivBack = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point at the activity.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvClockInDelete.setOnClickListener(null);
    viewIvClockInDelete = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRelHead.setOnClickListener(null);
    viewRelHead = null;
  }
}
