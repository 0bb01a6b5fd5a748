/*
 * Connects YouMeiWenDuanDetailActivity's view fields to the views in its layout and sends clicks
 * on the back button to onViewClicked. The constructor looks up each id under a root view and
 * assigns the typed result to the matching field. unbind reverses this by nulling those fields and
 * removing the click listener, and it may run only once per binding.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.richtext.RichText;

public class YouMeiWenDuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private YouMeiWenDuanDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View backView;

  @UiThread
  public YouMeiWenDuanDetailActivity_ViewBinding(YouMeiWenDuanDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouMeiWenDuanDetailActivity_ViewBinding(final YouMeiWenDuanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbHaoci = Utils.findRequiredViewAsType(source, R.id.rb_haoci, "field 'rbHaoci'", RadioButton.class);
    target.rbHaoju = Utils.findRequiredViewAsType(source, R.id.rb_haoju, "field 'rbHaoju'", RadioButton.class);
    target.rgTypeSelect = Utils.findRequiredViewAsType(source, R.id.rg_type_select, "field 'rgTypeSelect'", RadioGroup.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", RichText.class);
    target.haociLinear = Utils.findRequiredViewAsType(source, R.id.linear_haoci, "field 'haociLinear'", LinearLayout.class);
    target.haojuLinear = Utils.findRequiredViewAsType(source, R.id.linear_haoju, "field 'haojuLinear'", LinearLayout.class);
    target.haoduanLiner = Utils.findRequiredViewAsType(source, R.id.linear_haoduan, "field 'haoduanLiner'", LinearLayout.class);
    target.rbHaoDuan = Utils.findRequiredViewAsType(source, R.id.rb_haoduan, "field 'rbHaoDuan'", RadioButton.class);
    target.haociLine = Utils.findRequiredViewAsType(source, R.id.haoci_line, "field 'haociLine'", ImageView.class);
    target.haojuLine = Utils.findRequiredViewAsType(source, R.id.haoju_line, "field 'haojuLine'", ImageView.class);
    target.haoduanLine = Utils.findRequiredViewAsType(source, R.id.haoduan_line, "field 'haoduanLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a fast double tap calls
    // onViewClicked, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouMeiWenDuanDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rbHaoci = null;
    target.rbHaoju = null;
    target.rgTypeSelect = null;
    target.tvContent = null;
    target.haociLinear = null;
    target.haojuLinear = null;
    target.haoduanLiner = null;
    target.rbHaoDuan = null;
    target.haociLine = null;
    target.haojuLine = null;
    target.haoduanLine = null;

    // Removing the listener drops its reference to the activity captured through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
