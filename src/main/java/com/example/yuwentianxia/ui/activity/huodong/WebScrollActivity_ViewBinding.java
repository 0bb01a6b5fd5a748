/*
 * Looks up the back button, title text and WebView of WebScrollActivity by id and stores them in
 * its public fields, using the decor view as root when no other view is given. unbind nulls those
 * fields once and throws IllegalStateException if it is called again.
 */
package com.example.yuwentianxia.ui.activity.huodong;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class WebScrollActivity_ViewBinding implements Unbinder {
    public WebScrollActivity target;

    @UiThread
    public WebScrollActivity_ViewBinding(WebScrollActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebScrollActivity_ViewBinding(WebScrollActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw at construction, so all
        // three ids must exist in every layout bound here.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebScrollActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvTitle = null;
        target.webContent = null;
    }
}
