/*
 * Connects OpinionActivity to its layout: the two-argument constructor looks up seven views by id
 * under the given root and stores them in the activity's fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must be set before it runs.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  public OpinionActivity target;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root, or if the view is not of the
    // requested class, and names the field in the message.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
    target.edittextOpinion = Utils.findRequiredViewAsType(source, R.id.edittext_opinion, "field 'edittextOpinion'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_opinion_title, "field 'title'", TextView.class);
    target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of re-clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.back = null;
    target.tiele = null;
    target.edittextOpinion = null;
    target.tvSubmit = null;
    target.title = null;
    target.edittextPhone = null;
  }
}
