/*
 * Binds the four catalogue views into CourseCatalogueFragment and sends clicks on the title row to
 * its onViewClicked. The title row view is also kept here, so unbind can remove its click listener
 * after clearing the fragment's fields.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CourseCatalogueFragment_ViewBinding implements Unbinder {
  public CourseCatalogueFragment target;

  /**
   * Kept only so unbind can detach the click listener from the title row.
   */
  public View rlMuluTitleView;

  @UiThread
  public CourseCatalogueFragment_ViewBinding(final CourseCatalogueFragment target, View source) {
    this.target = target;

    View view;
    target.ivMuluState = Utils.findRequiredViewAsType(source, R.id.iv_mulu_state, "field 'ivMuluState'", ImageView.class);
    target.tvMuluName = Utils.findRequiredViewAsType(source, R.id.tv_mulu_name, "field 'tvMuluName'", TextView.class);
    // Looked up once and used both as the rlMuluTitle field and as the click source; the
    // description names both uses, so a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.rl_mulu_title, "field 'rlMuluTitle' and method 'onViewClicked'");
    target.rlMuluTitle = Utils.castView(view, R.id.rl_mulu_title, "field 'rlMuluTitle'", RelativeLayout.class);
    rlMuluTitleView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvMuluContent = Utils.findRequiredViewAsType(source, R.id.lv_mulu_content, "field 'lvMuluContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogueFragment target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMuluState = null;
    target.tvMuluName = null;
    target.rlMuluTitle = null;
    target.lvMuluContent = null;

    // Removes the listener so the retained row no longer calls into the cleared fragment.
    rlMuluTitleView.setOnClickListener(null);
    rlMuluTitleView = null;
  }
}
