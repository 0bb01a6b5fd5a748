/*
 * Binds the four views of ChineseCMGeneralReadDialogFragment into its public fields and clears
 * them again on unbind. The constructor looks each id up in source. A missing view, or one of the
 * wrong type, raises an exception whose message includes the field description string.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ChineseCMGeneralReadDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public ChineseCMGeneralReadDialogFragment target;

  @UiThread
  public ChineseCMGeneralReadDialogFragment_ViewBinding(ChineseCMGeneralReadDialogFragment target,
      View source) {
    this.target = target;

    target.viewRightView = Utils.findRequiredView(source, R.id.view_right_view, "field 'viewRightView'");
    target.tvChineseSelectBookName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_select_bookName, "field 'tvChineseSelectBookName'", TextView.class);
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.lvChinesecmgeneral = Utils.findRequiredViewAsType(source, R.id.lv_chinesecmgeneral, "field 'lvChinesecmgeneral'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseCMGeneralReadDialogFragment target = this.target;
    // A second unbind throws here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRightView = null;
    target.tvChineseSelectBookName = null;
    target.ivDismiss = null;
    target.lvChinesecmgeneral = null;
  }
}
