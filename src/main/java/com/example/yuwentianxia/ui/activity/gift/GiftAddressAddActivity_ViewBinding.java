/*
 * Binds GiftAddressAddActivity's layout views to its fields and sends clicks on four views (delete
 * address, back, save, city row) to the activity's single onViewClicked handler. The constructor
 * looks up each view by id under a root view. It keeps the four clickable views so that unbind can
 * later detach their listeners. unbind reverses everything once: it nulls the target's view
 * fields, removes the listeners, and throws if it is called a second time.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class GiftAddressAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is how a repeated unbind is detected.
   */
  public GiftAddressAddActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next three
   * fields.
   */
  public View tvDeleteAddressView;

  public View backView;

  public View tvSaveView;

  public View llCityView;

  @UiThread
  public GiftAddressAddActivity_ViewBinding(GiftAddressAddActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftAddressAddActivity_ViewBinding(final GiftAddressAddActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edt_street, "field 'edtStreet'", EditText.class);
    target.edtEms = Utils.findRequiredViewAsType(source, R.id.edt_ems, "field 'edtEms'", EditText.class);
    target.edtAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_address_more, "field 'edtAddressMore'", EditText.class);
    target.ckMorenDizhi = Utils.findRequiredViewAsType(source, R.id.ck_moren_dizhi, "field 'ckMorenDizhi'", Switch.class);
    // This view is both a field and a click source, so it is fetched as a plain View first, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    tvDeleteAddressView = view;
    // All four listeners call the same onViewClicked, which must tell the views apart by id; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, save and the city row get a listener only; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_City, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.titleName = null;
    target.edtName = null;
    target.edtPhonenum = null;
    target.tvCity = null;
    target.edtStreet = null;
    target.edtEms = null;
    target.edtAddressMore = null;
    target.ckMorenDizhi = null;
    target.tvDeleteAddress = null;

    // Removing the listeners drops their references to the activity held by the anonymous click
    // classes.
    tvDeleteAddressView.setOnClickListener(null);
    tvDeleteAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
