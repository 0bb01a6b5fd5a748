/*
 * Finds the two views of SelfGiftOrderListActivity by id and assigns them to its back and
 * lvGiftOrder fields, and unbind sets both fields back to null. The one-argument constructor
 * searches the activity window's decor view. A missing view or a view of the wrong type makes
 * Utils.findRequiredViewAsType fail, using the field name given in its message.
 */
package com.example.yuwentianxia.ui.activity.mine.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class SelfGiftOrderListActivity_ViewBinding implements Unbinder {
  public SelfGiftOrderListActivity target;

  @UiThread
  public SelfGiftOrderListActivity_ViewBinding(SelfGiftOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfGiftOrderListActivity_ViewBinding(SelfGiftOrderListActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lvGiftOrder = Utils.findRequiredViewAsType(source, R.id.lv_gift_order, "field 'lvGiftOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfGiftOrderListActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.lvGiftOrder = null;
  }
}
