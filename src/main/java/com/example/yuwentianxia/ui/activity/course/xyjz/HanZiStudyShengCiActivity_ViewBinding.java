/*
 * Assigns HanZiStudyShengCiActivity's grid and back fields from a root view, and nulls them again
 * in unbind(), which throws if called twice. No listeners are attached here; the activity sets its
 * own back listener.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class HanZiStudyShengCiActivity_ViewBinding implements Unbinder {
  private HanZiStudyShengCiActivity target;

  @UiThread
  public HanZiStudyShengCiActivity_ViewBinding(HanZiStudyShengCiActivity target) {
    // The decor view is the lookup root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HanZiStudyShengCiActivity_ViewBinding(HanZiStudyShengCiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class.
    target.shengciGrid = Utils.findRequiredViewAsType(source, R.id.shengci_grid, "field 'shengciGrid'", GridView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HanZiStudyShengCiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengciGrid = null;
    target.back = null;
  }
}
