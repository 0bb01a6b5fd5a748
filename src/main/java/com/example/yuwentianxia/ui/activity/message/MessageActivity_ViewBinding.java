/*
 * Connects MessageActivity's annotated view fields and its back-click handler to views in a
 * layout, and undoes that on unbind. The constructor looks up each view by id under the source
 * view and throws if a view is missing or has the wrong type. It then writes the views into the
 * activity's public fields and attaches the click handler. unbind clears those fields and the
 * listener, and can succeed only once.
 */
package com.example.yuwentianxia.ui.activity.message;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MessageActivity_ViewBinding implements Unbinder {
    public MessageActivity target;

    public View ivBackView;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        target.rbInformation = Utils.findRequiredViewAsType(source, R.id.rb_information, "field 'rbInformation'", RadioButton.class);
        target.vInformationDivider = Utils.findRequiredView(source, R.id.v_information_divider, "field 'vInformationDivider'");
        target.rbSystemInformation = Utils.findRequiredViewAsType(source, R.id.rb_system_information, "field 'rbSystemInformation'", RadioButton.class);
        target.vSystemInformationDivider = Utils.findRequiredView(source, R.id.v_system_information_divider, "field 'vSystemInformationDivider'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // target is nulled below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbInformation = null;
        target.vInformationDivider = null;
        target.rbSystemInformation = null;
        target.vSystemInformationDivider = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
