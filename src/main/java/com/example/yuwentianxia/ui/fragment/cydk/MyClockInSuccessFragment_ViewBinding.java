/*
 * Fills MyClockInSuccessFragment's four @BindView fields from the inflated root by id, and nulls
 * them again when the fragment's Unbinder is called from onDestroyView.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MyClockInSuccessFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null to detect a repeated call.
     */
    public MyClockInSuccessFragment target;

    @UiThread
    public MyClockInSuccessFragment_ViewBinding(MyClockInSuccessFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a layout that lacks one of these ids or holds
        // another view type fails at bind time.
        target.ivCydkDismiss = Utils.findRequiredViewAsType(source, R.id.iv_cydk_dismiss, "field 'ivCydkDismiss'", ImageView.class);
        target.tvCydkSuccessDaycount = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_daycount, "field 'tvCydkSuccessDaycount'", TextView.class);
        target.tvCydkSuccessGoldcount = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_goldcount, "field 'tvCydkSuccessGoldcount'", TextView.class);
        target.tvCydkSuccessSure = Utils.findRequiredViewAsType(source, R.id.tv_cydk_success_sure, "field 'tvCydkSuccessSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClockInSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws IllegalStateException rather than
        // nulling them again.
        this.target = null;

        target.ivCydkDismiss = null;
        target.tvCydkSuccessDaycount = null;
        target.tvCydkSuccessGoldcount = null;
        target.tvCydkSuccessSure = null;
    }
}
