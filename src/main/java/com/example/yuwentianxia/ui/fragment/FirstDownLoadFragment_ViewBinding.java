/*
 * Looks up FirstDownLoadFragment's image view and container by id into its fields and clears them
 * on unbind; the lookups throw if the layout lacks either id.
 */
package com.example.yuwentianxia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class FirstDownLoadFragment_ViewBinding implements Unbinder {
    public FirstDownLoadFragment target;

    @UiThread
    public FirstDownLoadFragment_ViewBinding(FirstDownLoadFragment target, View source) {
        this.target = target;

        target.ivFirstDownLoad = Utils.findRequiredViewAsType(source, R.id.iv_first_down_load, "field 'ivFirstDownLoad'", ImageView.class);
        target.rlFirstLoad = Utils.findRequiredViewAsType(source, R.id.rl_first_load, "field 'rlFirstLoad'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstDownLoadFragment target = this.target;
        // target is nulled before the fields, so a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFirstDownLoad = null;
        target.rlFirstLoad = null;
    }
}
