/*
 * Connects a CYDKCommentsDialogFragment to its inflated view: it fills the four view fields and
 * routes taps on the cancel and send views to the fragment's onClick. unbind later undoes all of
 * this.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKCommentsDialogFragment_ViewBinding implements Unbinder {
  public CYDKCommentsDialogFragment target;

  /**
   * Keeps the cancel view so unbind can remove its click listener; view7f090098 does the same for
   * the send view.
   */
  public View view7f090096;

  public View view7f090098;

  @UiThread
  public CYDKCommentsDialogFragment_ViewBinding(final CYDKCommentsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit_dialog_cancel, "field 'commitDialogCancel' and method 'onClick'");
    target.commitDialogCancel = Utils.castView(view, R.id.commit_dialog_cancel, "field 'commitDialogCancel'", TextView.class);
    view7f090096 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread re-enables it, so a
    // fast double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_dialog_send, "field 'commitDialogSend' and method 'onClick'");
    target.commitDialogSend = Utils.castView(view, R.id.commit_dialog_send, "field 'commitDialogSend'", TextView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commitDialogTitle = Utils.findRequiredViewAsType(source, R.id.commit_dialog_title, "field 'commitDialogTitle'", TextView.class);
    target.commitDialogEt = Utils.findRequiredViewAsType(source, R.id.commit_dialog_et, "field 'commitDialogEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKCommentsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitDialogCancel = null;
    target.commitDialogSend = null;
    target.commitDialogTitle = null;
    target.commitDialogEt = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the unbound fragment.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
