/*
 * Assigns ClockSuccessDialogFragment's two @BindView fields from the inflated root by id, and
 * nulls them on unbind, which may happen only once.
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

public class ClockSuccessDialogFragment_ViewBinding implements Unbinder {
    public ClockSuccessDialogFragment target;

    @UiThread
    public ClockSuccessDialogFragment_ViewBinding(ClockSuccessDialogFragment target, View source) {
        this.target = target;

        // Required lookups: a missing id or a wrong view type fails here instead of yielding null.
        target.btnTrue = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btnTrue'", TextView.class);
        target.ivShareDelete = Utils.findRequiredViewAsType(source, R.id.iv_share_delete, "field 'ivShareDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockSuccessDialogFragment target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTrue = null;
        target.ivShareDelete = null;
    }
}
