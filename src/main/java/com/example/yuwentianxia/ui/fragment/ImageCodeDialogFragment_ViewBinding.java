/*
 * Binds ImageCodeDialogFragment's code image, input field and confirm button. It routes taps on
 * the confirm button and the close icon to the fragment's onViewClicked through debounced
 * listeners. Both clickable views are held in fields so unbind can detach their listeners. unbind
 * works once and throws on a repeat.
 */
package com.example.yuwentianxia.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ImageCodeDialogFragment_ViewBinding implements Unbinder {
    public ImageCodeDialogFragment target;

    public View view7f090065;
    public View view7f0901cb;

    @UiThread
    public ImageCodeDialogFragment_ViewBinding(final ImageCodeDialogFragment target, View source) {
        this.target = target;

        View view;
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        // The confirm button is both a field and a click target, so it is found once as a View and
        // then cast; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_true, "field 'btnTrue' and method 'onViewClicked'");
        target.btnTrue = Utils.castView(view, R.id.btn_true, "field 'btnTrue'", TextView.class);
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close icon has no field; it is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
        view7f0901cb = view;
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
        ImageCodeDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCode = null;
        target.edtCode = null;
        target.btnTrue = null;

        // Removing each listener breaks the path from the view back to the fragment captured by
        // the anonymous class.
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb = null;
    }
}
