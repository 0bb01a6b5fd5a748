/*
 * Binds the class home screen's views to fields of a ClassMainActivity and sends clicks on ten
 * views to its onViewClicked(View), then undoes both in unbind. The two-argument constructor finds
 * each id under a root view and casts it where the activity has a typed field. It keeps every
 * clickable view in a field of this binder and gives it a debouncing listener. unbind may run only
 * once, after construction; it clears the activity's fields and detaches each stored listener so
 * no view keeps a reference to the activity.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GradationScrollView;
import com.jude.rollviewpager.RollPagerView;

public class ClassMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public ClassMainActivity target;

  /**
   * Each View field of this binder holds one view that gets a listener, kept only so unbind can
   * remove that listener later.
   */
  public View banjigonggaoView;

  public View zuoyeView;

  public View wendangguanliView;

  public View zhibokeView;

  public View backView;

  public View shareView;

  public View contentView;

  public View deleteView;

  public View zhanguozhanshiView;

  public View xuexifenxiangView;

  @UiThread
  public ClassMainActivity_ViewBinding(ClassMainActivity target) {
    // Uses the window's decor view as the search root, so every id below only has to exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMainActivity_ViewBinding(final ClassMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is absent or the
    // view has another type, so a layout change that drops or retypes one of these ids fails at
    // bind time instead of later.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    // The four text items are both an activity field and a click target: the view is found once,
    // cast for the field, kept in this binder, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_my_class_banjigonggao, "field 'tvMyClassBanjigonggao' and method 'onViewClicked'");
    target.tvMyClassBanjigonggao = Utils.castView(view, R.id.tv_my_class_banjigonggao, "field 'tvMyClassBanjigonggao'", TextView.class);
    banjigonggaoView = view;
    // The debouncing listener ignores clicks that come right after an accepted one and passes the
    // clicked view on, so onViewClicked tells the sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_class_zuoye, "field 'tvMyClassZuoye' and method 'onViewClicked'");
    target.tvMyClassZuoye = Utils.castView(view, R.id.tv_my_class_zuoye, "field 'tvMyClassZuoye'", TextView.class);
    zuoyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_class_wendangguanli, "field 'tvMyClassWendangguanli' and method 'onViewClicked'");
    target.tvMyClassWendangguanli = Utils.castView(view, R.id.tv_my_class_wendangguanli, "field 'tvMyClassWendangguanli'", TextView.class);
    wendangguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_class_zhiboke, "field 'tvMyClassZhiboke' and method 'onViewClicked'");
    target.tvMyClassZhiboke = Utils.castView(view, R.id.tv_my_class_zhiboke, "field 'tvMyClassZhiboke'", TextView.class);
    zhibokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rollviewpagerCourse = Utils.findRequiredViewAsType(source, R.id.rollviewpager_course, "field 'rollviewpagerCourse'", RollPagerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipetoloadlayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.gradationScrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'gradationScrollView'", GradationScrollView.class);
    // backImage is bound from iv_wdbj_back_1 with no listener; the clickable back target is the
    // separate id iv_wdbj_back just below.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.iv_wdbj_back_1, "field 'backImage'", ImageView.class);
    // From here on the views are click targets only; the activity has no field for them, so this
    // binder's field is the one reference unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_wdbj_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_content, "method 'onViewClicked'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhanguozhanshi, "method 'onViewClicked'");
    zhanguozhanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuexifenxiang, "method 'onViewClicked'");
    xuexifenxiangView = view;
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
    ClassMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above rather
    // than touching views a second time.
    this.target = null;

    // The twelve typed view fields on the activity are cleared so it holds no views after unbind.
    target.tvClassName = null;
    target.ivIcon = null;
    target.tvTeacherName = null;
    target.tvMyClassBanjigonggao = null;
    target.tvMyClassZuoye = null;
    target.tvMyClassWendangguanli = null;
    target.tvMyClassZhiboke = null;
    target.rollviewpagerCourse = null;
    target.ivEmpty = null;
    target.swipeToLoadLayout = null;
    target.gradationScrollView = null;
    target.backImage = null;

    // Detaching each listener drops the captured activity reference held by the anonymous
    // listener; nulling the field afterwards drops this binder's hold on the view.
    banjigonggaoView.setOnClickListener(null);
    banjigonggaoView = null;
    zuoyeView.setOnClickListener(null);
    zuoyeView = null;
    wendangguanliView.setOnClickListener(null);
    wendangguanliView = null;
    zhibokeView.setOnClickListener(null);
    zhibokeView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    zhanguozhanshiView.setOnClickListener(null);
    zhanguozhanshiView = null;
    xuexifenxiangView.setOnClickListener(null);
    xuexifenxiangView = null;
  }
}
