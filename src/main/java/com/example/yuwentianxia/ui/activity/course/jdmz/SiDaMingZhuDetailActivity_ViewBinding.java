/*
 * Connects SiDaMingZhuDetailActivity's header, tab buttons, indicator views and WebView to its
 * fields. It routes the back and begin-reading clicks to onViewClicked. unbind() clears those
 * fields and listeners, and it may run only once.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class SiDaMingZhuDetailActivity_ViewBinding implements Unbinder {
  public SiDaMingZhuDetailActivity target;

  /**
   * These two fields keep the clickable views only so that unbind() can detach their listeners.
   */
  public View ivBackView;

  public View tvBeginReadingView;

  @UiThread
  public SiDaMingZhuDetailActivity_ViewBinding(SiDaMingZhuDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiDaMingZhuDetailActivity_ViewBinding(final SiDaMingZhuDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the named type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivPicBg = Utils.findRequiredViewAsType(source, R.id.iv_pic_bg, "field 'ivPicBg'", ImageView.class);
    target.tvSdmzName = Utils.findRequiredViewAsType(source, R.id.tv_sdmz_name, "field 'tvSdmzName'", TextView.class);
    target.tvSdmzAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_sdmz_author_name, "field 'tvSdmzAuthorName'", TextView.class);
    target.rbNeirong = Utils.findRequiredViewAsType(source, R.id.rb_neirong, "field 'rbNeirong'", RadioButton.class);
    // The indicator views are bound as plain View, with no cast, since only their visibility is
    // used.
    target.vNeirong = Utils.findRequiredView(source, R.id.v_neirong, "field 'vNeirong'");
    target.rbZhuyaorenwu = Utils.findRequiredViewAsType(source, R.id.rb_zhuyaorenwu, "field 'rbZhuyaorenwu'", RadioButton.class);
    target.vZhuyaorenwu = Utils.findRequiredView(source, R.id.v_zhuyaorenwu, "field 'vZhuyaorenwu'");
    target.rbRenuwguanxi = Utils.findRequiredViewAsType(source, R.id.rb_renuwguanxi, "field 'rbRenuwguanxi'", RadioButton.class);
    target.vRenuwguanxi = Utils.findRequiredView(source, R.id.v_renuwguanxi, "field 'vRenuwguanxi'");
    target.rbZhishidian = Utils.findRequiredViewAsType(source, R.id.rb_zhishidian, "field 'rbZhishidian'", RadioButton.class);
    target.vZhishidian = Utils.findRequiredView(source, R.id.v_zhishidian, "field 'vZhishidian'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    // iv_back and tv_begin_reading have no activity field. Only their click listener is attached,
    // and it calls onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_reading, "method 'onViewClicked'");
    tvBeginReadingView = view;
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
    SiDaMingZhuDetailActivity target = this.target;
    // A second unbind() call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivPicBg = null;
    target.tvSdmzName = null;
    target.tvSdmzAuthorName = null;
    target.rbNeirong = null;
    target.vNeirong = null;
    target.rbZhuyaorenwu = null;
    target.vZhuyaorenwu = null;
    target.rbRenuwguanxi = null;
    target.vRenuwguanxi = null;
    target.rbZhishidian = null;
    target.vZhishidian = null;
    target.tvContent = null;

    // Detaching the listeners drops the views' references to the activity, which each anonymous
    // listener captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBeginReadingView.setOnClickListener(null);
    tvBeginReadingView = null;
  }
}
