/*
 * Connects CeShiMainActivity's six view fields to its layout. Each view is looked up by id in the
 * given root, or in the window's decor view when only the activity is passed, and unbind sets
 * every field back to null.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CeShiMainActivity_ViewBinding implements Unbinder {
  public CeShiMainActivity target;

  @UiThread
  public CeShiMainActivity_ViewBinding(CeShiMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CeShiMainActivity_ViewBinding(CeShiMainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with the field named in the message,
    // so the layout must keep these ids and view types.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvMyJump = Utils.findRequiredViewAsType(source, R.id.tv_my_jump, "field 'tvMyJump'", TextView.class);
    target.recycleMyTest = Utils.findRequiredViewAsType(source, R.id.recycle_my_test, "field 'recycleMyTest'", RecyclerView.class);
    target.fabSubmit = Utils.findRequiredViewAsType(source, R.id.fab_submit, "field 'fabSubmit'", FloatingActionButton.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvAnswerMessage = Utils.findRequiredViewAsType(source, R.id.tv_answer_message, "field 'tvAnswerMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CeShiMainActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvMyJump = null;
    target.recycleMyTest = null;
    target.fabSubmit = null;
    target.tvNoData = null;
    target.tvAnswerMessage = null;
  }
}
