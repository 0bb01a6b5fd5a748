/*
 * Connects EntranceActivity to its layout: the constructor looks up the login and register views,
 * stores them in the activity's fields and makes clicks on both call onViewClicked; unbind undoes
 * each of these steps. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set.
 */
package com.example.yuwentianxia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class EntranceActivity_ViewBinding implements Unbinder {
    public EntranceActivity target;

    public View viewEntranceLogin;
    public View viewEntranceRegister;

    @UiThread
    public EntranceActivity_ViewBinding(EntranceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntranceActivity_ViewBinding(final EntranceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the id is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.tv_entrance_login, "field 'tvEntranceLogin' and method 'onViewClicked'");
        target.tvEntranceLogin = Utils.castView(view, R.id.tv_entrance_login, "field 'tvEntranceLogin'", TextView.class);
        // Kept here so unbind can still remove the listener after the activity's field has been
        // cleared.
        viewEntranceLogin = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its
        // re-enable step, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_entrance_register, "field 'tvEntranceRegister' and method 'onViewClicked'");
        target.tvEntranceRegister = Utils.castView(view, R.id.tv_entrance_register, "field 'tvEntranceRegister'", TextView.class);
        viewEntranceRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntranceActivity target = this.target;
        // target doubles as the bound flag: a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEntranceLogin = null;
        target.tvEntranceRegister = null;

        viewEntranceLogin.setOnClickListener(null);
        viewEntranceLogin = null;
        viewEntranceRegister.setOnClickListener(null);
        viewEntranceRegister = null;
    }
}
