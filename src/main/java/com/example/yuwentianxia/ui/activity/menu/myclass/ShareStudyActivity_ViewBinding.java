/*
 * Looks up ten view fields of ShareStudyActivity by id under a source view, casting each to its
 * widget type, and sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be inflated. Calling unbind a second time
 * throws.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ShareStudyActivity_ViewBinding implements Unbinder {
  public ShareStudyActivity target;

  @UiThread
  public ShareStudyActivity_ViewBinding(ShareStudyActivity target) {
    // The decor view is the search root, so setContentView must already have run; otherwise every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareStudyActivity_ViewBinding(ShareStudyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.share_study_info_iv, "field 'info'", ImageView.class);
    target.buyCourse = Utils.findRequiredViewAsType(source, R.id.share_study_buyCourse_tv, "field 'buyCourse'", TextView.class);
    target.headimg_iv = Utils.findRequiredViewAsType(source, R.id.share_study_detail_head_iv, "field 'headimg_iv'", ImageView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.share_study_detail_username_tv, "field 'username_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.share_study_detail_date_tv, "field 'date_tv'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.lvShareStudy = Utils.findRequiredViewAsType(source, R.id.lv_share_study, "field 'lvShareStudy'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareStudyActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the activity's views are no longer held through these fields
    // once unbound.
    target.back = null;
    target.info = null;
    target.buyCourse = null;
    target.headimg_iv = null;
    target.username_tv = null;
    target.date_tv = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.seekbar = null;
    target.lvShareStudy = null;
  }
}
