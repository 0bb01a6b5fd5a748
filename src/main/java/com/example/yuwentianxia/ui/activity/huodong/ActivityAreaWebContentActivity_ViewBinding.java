/*
 * Binds the four views of ActivityAreaWebContentActivity by id into its public fields and clears
 * them again on unbind. The one-argument constructor looks views up under the window's decor view,
 * and the two-argument one under any given root. unbind may be called at most once per binding.
 */
package com.example.yuwentianxia.ui.activity.huodong;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.NullScrollWebView;

public class ActivityAreaWebContentActivity_ViewBinding implements Unbinder {
    public ActivityAreaWebContentActivity target;

    @UiThread
    public ActivityAreaWebContentActivity_ViewBinding(ActivityAreaWebContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityAreaWebContentActivity_ViewBinding(ActivityAreaWebContentActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under source or the
        // view has a different class, so layout changes must keep these ids and types.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.webActivityAreaContent = Utils.findRequiredViewAsType(source, R.id.web_activity_area_content, "field 'webActivityAreaContent'", NullScrollWebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'head'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityAreaWebContentActivity target = this.target;
        // A second unbind call finds target already null and throws, rather than silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.webActivityAreaContent = null;
        target.tvTitle = null;
        target.head = null;
    }
}
