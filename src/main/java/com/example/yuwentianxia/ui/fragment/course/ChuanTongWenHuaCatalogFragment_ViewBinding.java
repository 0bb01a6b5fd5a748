/*
 * Binds the catalogue list view into ChuanTongWenHuaCatalogFragment and clears it on unbind;
 * binding throws if the view is missing or is not a ListView.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ChuanTongWenHuaCatalogFragment_ViewBinding implements Unbinder {
  public ChuanTongWenHuaCatalogFragment target;

  @UiThread
  public ChuanTongWenHuaCatalogFragment_ViewBinding(ChuanTongWenHuaCatalogFragment target,
      View source) {
    this.target = target;

    target.lvCtwhCatalog = Utils.findRequiredViewAsType(source, R.id.lv_ctwh_catalog, "field 'lvCtwhCatalog'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuanTongWenHuaCatalogFragment target = this.target;
    // Throws on a second unbind, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCtwhCatalog = null;
  }
}
