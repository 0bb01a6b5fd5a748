/*
 * Connects a RegisteredActivity to its layout. The constructor looks up three widgets into the
 * activity's fields. It also attaches debounced click listeners to four views, and all four
 * forward to the activity's onViewClicked, so that method must branch on the clicked view's id.
 * The four clickable views are kept in fields so unbind can detach their listeners. unbind works
 * once and throws on any later call.
 */
package com.example.yuwentianxia.ui.activity.self;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
    public RegisteredActivity target;

    public View view7f090049;
    public View view7f090322;
    public View view7f09035a;
    public View view7f090541;

    @UiThread
    public RegisteredActivity_ViewBinding(RegisteredActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        // Each required lookup throws if the id is absent from the layout, and the description
        // string names the failed binding in that error.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090049 = view;
        // Debouncing listeners ignore a further click until the previous one has been handled on
        // the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        view7f090322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090541 = view;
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
        RegisteredActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail fast instead of touching
        // fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.edtRealName = null;
        target.tvGrade = null;

        // Removing each listener drops the anonymous class's captured reference to the activity.
        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f090322.setOnClickListener(null);
        view7f090322 = null;
        view7f09035a.setOnClickListener(null);
        view7f09035a = null;
        view7f090541.setOnClickListener(null);
        view7f090541 = null;
    }
}
