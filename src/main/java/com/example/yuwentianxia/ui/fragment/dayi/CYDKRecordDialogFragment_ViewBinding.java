/*
 * Connects the record dialog's annotated fields to views in its inflated layout and clears them
 * again. The constructor finds each id under source and casts it to the field's type, while unbind
 * sets every field back to null and may run only once.
 */
package com.example.yuwentianxia.ui.fragment.dayi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKRecordDialogFragment_ViewBinding implements Unbinder {
  public CYDKRecordDialogFragment target;

  @UiThread
  public CYDKRecordDialogFragment_ViewBinding(CYDKRecordDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tvCydkKaishiluyin = Utils.findRequiredViewAsType(source, R.id.tv_cydk_kaishiluyin, "field 'tvCydkKaishiluyin'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.llCydkRecordTime = Utils.findRequiredViewAsType(source, R.id.ll_cydk_record_time, "field 'llCydkRecordTime'", LinearLayout.class);
    target.ivCydkRecordPlay = Utils.findRequiredViewAsType(source, R.id.iv_cydk_record_play, "field 'ivCydkRecordPlay'", ImageView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    // vDivider is declared as a plain View, so this lookup needs no cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvCydkRecordCancle = Utils.findRequiredViewAsType(source, R.id.tv_cydk_record_cancle, "field 'tvCydkRecordCancle'", TextView.class);
    target.tvCydkRecordTrue = Utils.findRequiredViewAsType(source, R.id.tv_cydk_record_true, "field 'tvCydkRecordTrue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKRecordDialogFragment target = this.target;
    // A second unbind fails here because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCydkKaishiluyin = null;
    target.tvRecordTime = null;
    target.llCydkRecordTime = null;
    target.ivCydkRecordPlay = null;
    target.llBtns = null;
    target.vDivider = null;
    target.tvCydkRecordCancle = null;
    target.tvCydkRecordTrue = null;
  }
}
