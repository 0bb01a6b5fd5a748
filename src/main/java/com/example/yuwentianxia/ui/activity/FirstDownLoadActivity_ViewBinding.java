/*
 * Connects FirstDownLoadActivity to its layout and undoes that in unbind. The constructor looks up
 * the pager and the start text, stores them in the activity's fields, and sends clicks on the
 * start text to onViewClicked. Each lookup throws with a message naming the field when the id is
 * missing or the view has another type.
 */
package com.example.yuwentianxia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class FirstDownLoadActivity_ViewBinding implements Unbinder {
    public FirstDownLoadActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still reach the view and remove its
     * listener after that field has been nulled.
     */
    public View viewFirstDownLoadStart;

    @UiThread
    public FirstDownLoadActivity_ViewBinding(FirstDownLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstDownLoadActivity_ViewBinding(final FirstDownLoadActivity target, View source) {
        this.target = target;

        View view;
        target.vpFirstDownLoad = Utils.findRequiredViewAsType(source, R.id.vp_first_down_load, "field 'vpFirstDownLoad'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_first_down_load_start, "field 'tvFirstDownLoadStart' and method 'onViewClicked'");
        target.tvFirstDownLoadStart = Utils.castView(view, R.id.tv_first_down_load_start, "field 'tvFirstDownLoadStart'", TextView.class);
        viewFirstDownLoadStart = view;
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
        FirstDownLoadActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpFirstDownLoad = null;
        target.tvFirstDownLoadStart = null;

        viewFirstDownLoadStart.setOnClickListener(null);
        viewFirstDownLoadStart = null;
    }
}
