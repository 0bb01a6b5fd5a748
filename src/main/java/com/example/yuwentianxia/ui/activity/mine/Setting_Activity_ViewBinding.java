/*
 * Connects Setting_Activity's eleven view fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity's decor view as the
 * root, so the content view must already be set, as Setting_Activity.onCreate does before calling
 * ButterKnife.bind.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class Setting_Activity_ViewBinding implements Unbinder {
  public Setting_Activity target;

  @UiThread
  public Setting_Activity_ViewBinding(Setting_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Setting_Activity_ViewBinding(Setting_Activity target, View source) {
    this.target = target;

    // Only titleView is fetched as a plain View; every other lookup also checks the view's class,
    // and any missing or mismatched id throws with the field name in the message.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlGerenziliao = Utils.findRequiredViewAsType(source, R.id.rl_gerenziliao, "field 'rlGerenziliao'", RelativeLayout.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.rl_shouhuodizhi, "field 'rlShouhuodizhi'", RelativeLayout.class);
    target.xiugaimima = Utils.findRequiredViewAsType(source, R.id.rl_xiugaimima, "field 'xiugaimima'", RelativeLayout.class);
    target.qingchuhuancun = Utils.findRequiredViewAsType(source, R.id.rl_qingchuhuancun, "field 'qingchuhuancun'", RelativeLayout.class);
    target.dangqianbanben = Utils.findRequiredViewAsType(source, R.id.rl_dangqianbanben, "field 'dangqianbanben'", RelativeLayout.class);
    target.banbenName = Utils.findRequiredViewAsType(source, R.id.banben_name, "field 'banbenName'", TextView.class);
    target.huancunName = Utils.findRequiredViewAsType(source, R.id.huancun_name, "field 'huancunName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Setting_Activity target = this.target;
    // Clearing target first makes a repeated unbind throw, so each binding nulls the fields at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null again, so any later use of them in the
    // activity hits null.
    target.titleView = null;
    target.back = null;
    target.rlGerenziliao = null;
    target.tvExit = null;
    target.tvCancel = null;
    target.rlShouhuodizhi = null;
    target.xiugaimima = null;
    target.qingchuhuancun = null;
    target.dangqianbanben = null;
    target.banbenName = null;
    target.huancunName = null;
  }
}
