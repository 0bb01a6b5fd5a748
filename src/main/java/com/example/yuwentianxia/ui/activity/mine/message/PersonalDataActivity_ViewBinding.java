/*
 * Looks up the profile screen's views in a root view and stores the ones PersonalDataActivity
 * holds as fields. It also attaches debounced click listeners that send five views to the
 * activity's single onViewClicked, which tells them apart by the view passed in. The binding keeps
 * its own references to those clicked views so unbind can detach their listeners later, including
 * the back, grade and region rows that the activity has no field for. unbind clears the activity's
 * fields and these references, and may be called only once.
 */
package com.example.yuwentianxia.ui.activity.mine.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the profile views of PersonalDataActivity and sends the back, avatar, grade, region and
 * save clicks to onViewClicked.
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding was already cleared.
   */
  public PersonalDataActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity has no field for the back
   * view.
   */
  public View viewBack;

  public View viewRlHead;

  public View viewRlGrade;

  public View viewRlAddress;

  public View viewTvSave;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set; a
    // missing required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // One lookup serves both the rlHead field and the click listener; the description string names
    // both uses in the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    // Debounced so a rapid double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, grade and region get only listeners, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    viewRlGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvPhone = null;
    target.edtName = null;
    target.tvGrade = null;
    target.tvAddress = null;
    target.tvSave = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlGrade.setOnClickListener(null);
    viewRlGrade = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
  }
}
