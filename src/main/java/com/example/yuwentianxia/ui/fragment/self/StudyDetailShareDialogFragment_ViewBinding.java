/*
 * Finds the seven views of StudyDetailShareDialogFragment by id under the given root, six
 * TextViews and one RelativeLayout, and assigns them to its fields. unbind sets those fields back
 * to null. Any id that is missing or has another view type makes the constructor throw, so the
 * dialog's layout must contain all seven views. unbind may be called once; a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class StudyDetailShareDialogFragment_ViewBinding implements Unbinder {
  public StudyDetailShareDialogFragment target;

  @UiThread
  public StudyDetailShareDialogFragment_ViewBinding(StudyDetailShareDialogFragment target,
      View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    target.tvYuWenTianXia = Utils.findRequiredViewAsType(source, R.id.tv_yuwentianxia, "field 'tvYuWenTianXia'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tvWeixin = null;
    target.tvPengyouquan = null;
    target.tvWeibo = null;
    target.tvQQ = null;
    target.tvYuWenTianXia = null;
    target.rlDismiss = null;
  }
}
