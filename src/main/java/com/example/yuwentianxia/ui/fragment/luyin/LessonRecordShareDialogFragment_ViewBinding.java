/*
 * Connects a LessonRecordShareDialogFragment to its inflated layout. The constructor finds each
 * required view by id and stores it in the matching public field, and unbind clears those fields
 * and the target reference. Binding must happen before the fragment touches its view fields, and
 * unbind may run only once per binding.
 */
package com.example.yuwentianxia.ui.fragment.luyin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class LessonRecordShareDialogFragment_ViewBinding implements Unbinder {
  public LessonRecordShareDialogFragment target;

  @UiThread
  public LessonRecordShareDialogFragment_ViewBinding(LessonRecordShareDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the stated
    // type; the quoted field name appears in that error.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvKongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tvKongjian'", TextView.class);
    target.tvYunxueshe = Utils.findRequiredViewAsType(source, R.id.tv_yunxueshe, "field 'tvYunxueshe'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared first, so a second unbind finds null and throws IllegalStateException
    // instead of clearing the fields again.
    LessonRecordShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old view hierarchy, so the
    // fragment must not use them after this.
    target.cancel = null;
    target.tvWeixin = null;
    target.tvPengyouquan = null;
    target.tvWeibo = null;
    target.tvQq = null;
    target.tvKongjian = null;
    target.tvYunxueshe = null;
    target.rlDismiss = null;
  }
}
