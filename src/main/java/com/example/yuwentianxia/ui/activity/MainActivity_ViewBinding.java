/*
 * Binds MainActivity's six view fields by looking up each id in a root view, and unbind clears
 * them again.
 */
package com.example.yuwentianxia.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, it uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the expected type. The quoted
    // field name is used in that failure message.
    target.rbMenuMain = Utils.findRequiredViewAsType(source, R.id.rb_MenuMain, "field 'rbMenuMain'", RadioButton.class);
    target.rbMenuStudy = Utils.findRequiredViewAsType(source, R.id.rb_MenuStudy, "field 'rbMenuStudy'", RadioButton.class);
    target.rbMenuGroup = Utils.findRequiredViewAsType(source, R.id.rb_MenuGroup, "field 'rbMenuGroup'", RadioButton.class);
    target.rbMenuMy = Utils.findRequiredViewAsType(source, R.id.rb_MenuMy, "field 'rbMenuMy'", RadioButton.class);
    target.leaderActivityBottomMenu = Utils.findRequiredViewAsType(source, R.id.leader_activity_bottomMenu, "field 'leaderActivityBottomMenu'", RadioGroup.class);
    target.rbMenuDY = Utils.findRequiredViewAsType(source, R.id.rb_MenuDY, "field 'rbMenuDY'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second call: the first call clears the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views after
    // unbind.
    target.rbMenuMain = null;
    target.rbMenuStudy = null;
    target.rbMenuGroup = null;
    target.rbMenuMy = null;
    target.leaderActivityBottomMenu = null;
    target.rbMenuDY = null;
  }
}
