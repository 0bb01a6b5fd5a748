/*
 * Binds RegisterAgreementActivity's title and agreement WebView from the given root and sends
 * iv_back clicks to onViewClicked. unbind nulls both fields and removes the listener, once only.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the title and the agreement page of RegisterAgreementActivity and sends its back click to
 * onViewClicked.
 */
public class RegisterAgreementActivity_ViewBinding implements Unbinder {
  public RegisterAgreementActivity target;

  public View viewIvBack;

  @UiThread
  public RegisterAgreementActivity_ViewBinding(RegisterAgreementActivity target) {
    // The decor view contains the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAgreementActivity_ViewBinding(final RegisterAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws unless web_agreement exists and is a WebView, so the activity can set up the page
    // right after binding.
    target.webAgreement = Utils.findRequiredViewAsType(source, R.id.web_agreement, "field 'webAgreement'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debounced listener drops repeat taps until its posted re-enable runs, so finish runs
    // once per quick double tap.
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
    RegisterAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    // Nulled after the activity's own onDestroy has released the page.
    target.webAgreement = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
