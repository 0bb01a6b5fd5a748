/*
 * Connects ForgetPassWordActivity to its layout. The constructor looks up eight views by id and
 * stores them in the activity's fields. It then attaches click listeners to four more views, and
 * each listener forwards the clicked view to the activity's onViewClicked. Those four views are
 * kept only in this object, so that unbind can detach their listeners later. Binding has to happen
 * after the layout is set, and unbind may run only once, after which the activity's view fields
 * are null.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public ForgetPassWordActivity target;

    /**
     * Views that carry click listeners, kept here so unbind can remove them: view7f090049 is back,
     * view7f090064 is btn_submit, view7f0904e0 is tv_learning_center_telephone and view7f090062 is
     * btn_next.
     */
    public View view7f090049;
    public View view7f090064;
    public View view7f0904e0;
    public View view7f090062;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content view
     * can be found; the decor view must already hold that layout.
     */
    @UiThread
    public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class, so a layout mismatch fails here instead of later as a null field.
        target.edtForgetInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_forget_invitation_code, "field 'edtForgetInvitationCode'", EditText.class);
        target.edtForgetPassword = Utils.findRequiredViewAsType(source, R.id.edt_forget_password, "field 'edtForgetPassword'", EditText.class);
        target.edtForgetPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_again, "field 'edtForgetPasswordAgain'", EditText.class);
        target.lastLinear = Utils.findRequiredViewAsType(source, R.id.last, "field 'lastLinear'", LinearLayout.class);
        target.nextLinear = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextLinear'", RelativeLayout.class);
        target.forgetPictureCode = Utils.findRequiredViewAsType(source, R.id.forget_picture_code, "field 'forgetPictureCode'", EditText.class);
        target.picture = Utils.findRequiredViewAsType(source, R.id.forget_phone_picture, "field 'picture'", ImageView.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'phoneEdit'", EditText.class);
        // These four views are not stored on the activity. They only get debounced click listeners
        // that pass the clicked view to onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view7f090064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_learning_center_telephone, "method 'onViewClicked'");
        view7f0904e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view7f090062 = view;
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
        ForgetPassWordActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listeners removes every path from the views back to the
        // activity, since each anonymous listener captures target.
        target.edtForgetInvitationCode = null;
        target.edtForgetPassword = null;
        target.edtForgetPasswordAgain = null;
        target.lastLinear = null;
        target.nextLinear = null;
        target.forgetPictureCode = null;
        target.picture = null;
        target.phoneEdit = null;

        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f090064.setOnClickListener(null);
        view7f090064 = null;
        view7f0904e0.setOnClickListener(null);
        view7f0904e0 = null;
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
    }
}
