/*
 * Binds the five views of a ShareStudyAdapter.ViewHolder by id when constructed. unbind later
 * clears those fields again so the holder drops its view references.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ShareStudyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShareStudyAdapter.ViewHolder target;

    @UiThread
    public ShareStudyAdapter$ViewHolder_ViewBinding(ShareStudyAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // source or the view is not of the given class. The layout must therefore contain all five
        // ids.
        target.shareStudyItemUsernameTv = Utils.findRequiredViewAsType(source, R.id.share_study_item_username_tv, "field 'shareStudyItemUsernameTv'", TextView.class);
        target.shareStudyItemDateTv = Utils.findRequiredViewAsType(source, R.id.share_study_item_date_tv, "field 'shareStudyItemDateTv'", TextView.class);
        target.shareStudyItemCourseNameTv = Utils.findRequiredViewAsType(source, R.id.share_study_item_course_name_tv, "field 'shareStudyItemCourseNameTv'", TextView.class);
        target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", LinearLayout.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.share_study_item_head_iv, "field 'userImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareStudyAdapter.ViewHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareStudyItemUsernameTv = null;
        target.shareStudyItemDateTv = null;
        target.shareStudyItemCourseNameTv = null;
        target.listItem = null;
        target.userImage = null;
    }
}
