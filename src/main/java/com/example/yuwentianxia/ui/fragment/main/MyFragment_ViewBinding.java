/*
 * Looks up the profile header views and the entry rows of MyFragment in its inflated layout and
 * writes each into the fragment's field. Taps on fourteen of them go to the one onViewClicked
 * method, which tells them apart by the view it is given. Two count labels are bound for display
 * only and get no listener. The constructor runs on the UI thread once the layout exists. unbind
 * undoes every field and listener and may run only once, after which this object is spent.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the profile views and entry rows of MyFragment; every tappable one goes to its
 * onViewClicked through a debouncing listener.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind clears it first, and a null here is how a second unbind is
   * detected.
   */
  public MyFragment target;

  /**
   * Each viewXxx field keeps the clickable view itself, so unbind can remove its listener even
   * after the fragment's own field has been nulled. Only views that get a listener have such a
   * field.
   */
  public View viewIvMyHead;

  public View viewTvMyName;

  public View viewTvMySign;

  public View viewTvMyMessage;

  public View viewTvMyGold;

  public View viewTvMySignIn;

  public View viewTvMyReport;

  public View viewTvMyFootprint;

  public View viewTvMyWriting;

  public View viewTvMyGift;

  public View viewTvMyClass;

  public View viewTvMyQuestion;

  public View viewTvMyOpinion;

  public View viewTvMySetting;

  /**
   * source is the root of the fragment's inflated layout, and every lookup below searches under
   * it. The layout must therefore contain all sixteen ids, or construction stops with an exception
   * at the first one missing.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The quoted field and
    // method names exist only to make that message point at the right binding.
    view = Utils.findRequiredView(source, R.id.iv_my_head, "field 'ivMyHead' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with the field name if the layout
    // uses another type. A layout change must keep view types in step with these fields.
    target.ivMyHead = Utils.castView(view, R.id.iv_my_head, "field 'ivMyHead'", ImageView.class);
    viewIvMyHead = view;
    // DebouncingOnClickListener runs doClick only for the first tap and ignores further taps until
    // it re-enables itself after the current frame. Its flag is shared by every instance, so a
    // quick tap on a second row right after the first is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners pass the tapped view through unchanged, so onViewClicked has to
        // tell rows apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_name, "field 'tvMyName' and method 'onViewClicked'");
    target.tvMyName = Utils.castView(view, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    viewTvMyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gold count and sign-in day labels are display only. findRequiredViewAsType does the
    // lookup and type check in one step, and no listener or viewXxx field is kept for them.
    target.tvMyGoldCount = Utils.findRequiredViewAsType(source, R.id.tv_my_gold_count, "field 'tvMyGoldCount'", TextView.class);
    target.tvMySignDays = Utils.findRequiredViewAsType(source, R.id.tv_my_sign_days, "field 'tvMySignDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_sign, "field 'tvMySign' and method 'onViewClicked'");
    target.tvMySign = Utils.castView(view, R.id.tv_my_sign, "field 'tvMySign'", TextView.class);
    viewTvMySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'tvMyMessage' and method 'onViewClicked'");
    target.tvMyMessage = Utils.castView(view, R.id.tv_my_message, "field 'tvMyMessage'", TextView.class);
    viewTvMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_gold, "field 'tvMyGold' and method 'onViewClicked'");
    target.tvMyGold = Utils.castView(view, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    viewTvMyGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_sign_in, "field 'tvMySignIn' and method 'onViewClicked'");
    target.tvMySignIn = Utils.castView(view, R.id.tv_my_sign_in, "field 'tvMySignIn'", TextView.class);
    viewTvMySignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_report, "field 'tvMyReport' and method 'onViewClicked'");
    target.tvMyReport = Utils.castView(view, R.id.tv_my_report, "field 'tvMyReport'", TextView.class);
    viewTvMyReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_footprint, "field 'tvMyFootprint' and method 'onViewClicked'");
    target.tvMyFootprint = Utils.castView(view, R.id.tv_my_footprint, "field 'tvMyFootprint'", TextView.class);
    viewTvMyFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_writing, "field 'tvMyWriting' and method 'onViewClicked'");
    target.tvMyWriting = Utils.castView(view, R.id.tv_my_writing, "field 'tvMyWriting'", TextView.class);
    viewTvMyWriting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_gift, "field 'tvMyGift' and method 'onViewClicked'");
    target.tvMyGift = Utils.castView(view, R.id.tv_my_gift, "field 'tvMyGift'", TextView.class);
    viewTvMyGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_class, "field 'tvMyClass' and method 'onViewClicked'");
    target.tvMyClass = Utils.castView(view, R.id.tv_my_class, "field 'tvMyClass'", TextView.class);
    viewTvMyClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_question, "field 'tvMyQuestion' and method 'onViewClicked'");
    target.tvMyQuestion = Utils.castView(view, R.id.tv_my_question, "field 'tvMyQuestion'", TextView.class);
    viewTvMyQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_opinion, "field 'tvMyOpinion' and method 'onViewClicked'");
    target.tvMyOpinion = Utils.castView(view, R.id.tv_my_opinion, "field 'tvMyOpinion'", TextView.class);
    viewTvMyOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_setting, "field 'tvMySetting' and method 'onViewClicked'");
    target.tvMySetting = Utils.castView(view, R.id.tv_my_setting, "field 'tvMySetting'", TextView.class);
    viewTvMySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once: target is read and cleared before anything else, so a second call
   * finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's sixteen fields lets the old view tree be collected while the fragment
    // object lives on. Code in MyFragment that reads these fields after unbind sees null.
    target.ivMyHead = null;
    target.tvMyName = null;
    target.tvMyGoldCount = null;
    target.tvMySignDays = null;
    target.tvMySign = null;
    target.tvMyMessage = null;
    target.tvMyGold = null;
    target.tvMySignIn = null;
    target.tvMyReport = null;
    target.tvMyFootprint = null;
    target.tvMyWriting = null;
    target.tvMyGift = null;
    target.tvMyClass = null;
    target.tvMyQuestion = null;
    target.tvMyOpinion = null;
    target.tvMySetting = null;

    // Listeners are removed through the saved viewXxx references because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views. Each
    // reference is then nulled as well.
    viewIvMyHead.setOnClickListener(null);
    viewIvMyHead = null;
    viewTvMyName.setOnClickListener(null);
    viewTvMyName = null;
    viewTvMySign.setOnClickListener(null);
    viewTvMySign = null;
    viewTvMyMessage.setOnClickListener(null);
    viewTvMyMessage = null;
    viewTvMyGold.setOnClickListener(null);
    viewTvMyGold = null;
    viewTvMySignIn.setOnClickListener(null);
    viewTvMySignIn = null;
    viewTvMyReport.setOnClickListener(null);
    viewTvMyReport = null;
    viewTvMyFootprint.setOnClickListener(null);
    viewTvMyFootprint = null;
    viewTvMyWriting.setOnClickListener(null);
    viewTvMyWriting = null;
    viewTvMyGift.setOnClickListener(null);
    viewTvMyGift = null;
    viewTvMyClass.setOnClickListener(null);
    viewTvMyClass = null;
    viewTvMyQuestion.setOnClickListener(null);
    viewTvMyQuestion = null;
    viewTvMyOpinion.setOnClickListener(null);
    viewTvMyOpinion = null;
    viewTvMySetting.setOnClickListener(null);
    viewTvMySetting = null;
  }
}
