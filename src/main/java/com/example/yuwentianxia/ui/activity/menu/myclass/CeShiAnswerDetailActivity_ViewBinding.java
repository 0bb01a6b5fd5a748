/*
 * Connects the answer-detail screen's fields to its views. The constructor looks up four views by
 * id in the given root, or in the window's decor view when only the activity is passed, and stores
 * them on the target; unbind clears them again.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CeShiAnswerDetailActivity_ViewBinding implements Unbinder {
  public CeShiAnswerDetailActivity target;

  @UiThread
  public CeShiAnswerDetailActivity_ViewBinding(CeShiAnswerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CeShiAnswerDetailActivity_ViewBinding(CeShiAnswerDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a changed layout
    // fails as soon as the binding is made, not later on first use.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recycleMyTest = Utils.findRequiredViewAsType(source, R.id.recycle_my_test, "field 'recycleMyTest'", RecyclerView.class);
    target.tvMyJump = Utils.findRequiredViewAsType(source, R.id.tv_my_jump, "field 'tvMyJump'", TextView.class);
    target.tvAnswerMessage = Utils.findRequiredViewAsType(source, R.id.tv_answer_message, "field 'tvAnswerMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CeShiAnswerDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycleMyTest = null;
    target.tvMyJump = null;
    target.tvAnswerMessage = null;
  }
}
