/*
 * Binds AgreementFragment's four TextViews from an inflated view and nulls them in unbind. It sets
 * no listeners, because the fragment wires its own buttons in initView.
 */
package com.example.yuwentianxia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class AgreementFragment_ViewBinding implements Unbinder {
    public AgreementFragment target;

    @UiThread
    public AgreementFragment_ViewBinding(AgreementFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.context, "field 'content'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnTrue = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btnTrue'", TextView.class);
        target.tvBtnFalse = Utils.findRequiredViewAsType(source, R.id.tv_btn_false, "field 'tvBtnFalse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.tvTitle = null;
        target.btnTrue = null;
        target.tvBtnFalse = null;
    }
}
