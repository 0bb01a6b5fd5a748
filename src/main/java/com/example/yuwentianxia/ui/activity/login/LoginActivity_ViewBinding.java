/*
 * Connects LoginActivity to its layout. The constructor stores back, the two input fields and four
 * text views on the activity. Five of those views also get click listeners that forward to the
 * activity's onViewClicked, and only the two input fields are bound without a listener. The five
 * clicked views are kept here so unbind can detach their listeners. Binding requires the layout to
 * be set, and unbind may run once.
 */
package com.example.yuwentianxia.ui.activity.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it, which makes a repeated unbind throw.
     */
    public LoginActivity target;

    /**
     * Clicked views kept for unbind: view7f090049 is back, view7f090265 is login_in, view7f090264
     * is login_forgetpaw, view7f0904e0 is tv_learning_center_telephone and view7f09051f is
     * tv_remember.
     */
    public View view7f090049;
    public View view7f090265;
    public View view7f090264;
    public View view7f0904e0;
    public View view7f09051f;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, the view is looked up once, castView
        // checks its class before it is stored on the activity, and the same instance receives the
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The two input fields are stored only; they have no click handling. A missing id or wrong
        // class throws here.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_in, "field 'loginIn' and method 'onViewClicked'");
        target.loginIn = Utils.castView(view, R.id.login_in, "field 'loginIn'", TextView.class);
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forgetpaw, "field 'loginForgetpaw' and method 'onViewClicked'");
        target.loginForgetpaw = Utils.castView(view, R.id.login_forgetpaw, "field 'loginForgetpaw'", TextView.class);
        view7f090264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_learning_center_telephone, "field 'tvLearningCenterTelephone' and method 'onViewClicked'");
        target.tvLearningCenterTelephone = Utils.castView(view, R.id.tv_learning_center_telephone, "field 'tvLearningCenterTelephone'", TextView.class);
        view7f0904e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remember, "field 'tvRemember' and method 'onViewClicked'");
        target.tvRemember = Utils.castView(view, R.id.tv_remember, "field 'tvRemember'", TextView.class);
        view7f09051f = view;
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
        LoginActivity target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the listeners, each of which captures target, leaves the
        // views holding no reference to the activity.
        target.back = null;
        target.edtPhone = null;
        target.edtPassword = null;
        target.loginIn = null;
        target.loginForgetpaw = null;
        target.tvLearningCenterTelephone = null;
        target.tvRemember = null;

        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f090264.setOnClickListener(null);
        view7f090264 = null;
        view7f0904e0.setOnClickListener(null);
        view7f0904e0 = null;
        view7f09051f.setOnClickListener(null);
        view7f09051f = null;
    }
}
