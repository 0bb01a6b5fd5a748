/*
 * Connects the record dialog's eight view fields to views found by ID in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in the fragment creates it. Each lookup fails at
 * once if its ID is missing or has the wrong type. unbind nulls the same eight fields and refuses
 * a second call.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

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
  /**
   * Held until unbind; setting it to null there is what marks the bindings as cleared.
   */
  public CYDKRecordDialogFragment target;

  @UiThread
  public CYDKRecordDialogFragment_ViewBinding(CYDKRecordDialogFragment target, View source) {
    this.target = target;

    target.tvCydkKaishiluyin = Utils.findRequiredViewAsType(source, R.id.tv_cydk_kaishiluyin, "field 'tvCydkKaishiluyin'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.llCydkRecordTime = Utils.findRequiredViewAsType(source, R.id.ll_cydk_record_time, "field 'llCydkRecordTime'", LinearLayout.class);
    target.ivCydkRecordPlay = Utils.findRequiredViewAsType(source, R.id.iv_cydk_record_play, "field 'ivCydkRecordPlay'", ImageView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    // No type argument is needed because vDivider is declared as a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvCydkRecordCancle = Utils.findRequiredViewAsType(source, R.id.tv_cydk_record_cancle, "field 'tvCydkRecordCancle'", TextView.class);
    target.tvCydkRecordTrue = Utils.findRequiredViewAsType(source, R.id.tv_cydk_record_true, "field 'tvCydkRecordTrue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKRecordDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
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
