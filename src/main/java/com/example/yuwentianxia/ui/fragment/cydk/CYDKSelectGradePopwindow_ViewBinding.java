/*
 * Links CYDKSelectGradePopwindow's @BindView fields to the views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fills the fields once, and unbind may
 * run only once per instance.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.FlowTagLayout;

public class CYDKSelectGradePopwindow_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the bindings as already cleared.
     */
    public CYDKSelectGradePopwindow target;

    @UiThread
    public CYDKSelectGradePopwindow_ViewBinding(CYDKSelectGradePopwindow target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type makes the constructor
        // fail rather than leave a null field.
        target.lessonPurchasedPopupwindowCancel = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_cancel, "field 'lessonPurchasedPopupwindowCancel'", Button.class);
        target.lessonPurchasedPopupwindowSure = Utils.findRequiredViewAsType(source, R.id.lesson_purchased_popupwindow_sure, "field 'lessonPurchasedPopupwindowSure'", Button.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // dividerV and viewBackground are fetched without a type cast because their fields are
        // plain View.
        target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
        target.popBtns = Utils.findRequiredViewAsType(source, R.id.pop_btns, "field 'popBtns'", LinearLayout.class);
        target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
        target.kechengFlowLayout = Utils.findRequiredViewAsType(source, R.id.kecheng_flow_layout, "field 'kechengFlowLayout'", FlowTagLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CYDKSelectGradePopwindow target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the popup.
        this.target = null;

        target.lessonPurchasedPopupwindowCancel = null;
        target.lessonPurchasedPopupwindowSure = null;
        target.recycleView = null;
        target.dividerV = null;
        target.popBtns = null;
        target.viewBackground = null;
        target.kechengFlowLayout = null;
    }
}
