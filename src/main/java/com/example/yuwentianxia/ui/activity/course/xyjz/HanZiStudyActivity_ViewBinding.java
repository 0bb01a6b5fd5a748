/*
 * Binds the views of HanZiStudyActivity through ButterKnife. The two-argument constructor looks up
 * four views by id into the activity's fields. It also sends clicks on the back and join views to
 * the activity's onViewClicked, passing along the clicked view. unbind() nulls those fields and
 * removes both listeners, and it may run only once per binding, since a second call throws
 * IllegalStateException.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class HanZiStudyActivity_ViewBinding implements Unbinder {
  private HanZiStudyActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the activity has no field for this view.
   */
  private View backView;

  private View joinView;

  @UiThread
  public HanZiStudyActivity_ViewBinding(HanZiStudyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HanZiStudyActivity_ViewBinding(final HanZiStudyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another class; the quoted text
    // names the field in that error.
    target.rclHzxxTab = Utils.findRequiredViewAsType(source, R.id.rcl_hzxx_tab, "field 'rclHzxxTab'", RecyclerView.class);
    target.gvHzxxWordGroup = Utils.findRequiredViewAsType(source, R.id.gv_hzxx_word_group, "field 'gvHzxxWordGroup'", GridView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_shengci_num, "field 'num'", TextView.class);
    target.chengci = Utils.findRequiredViewAsType(source, R.id.chengci, "field 'chengci'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengci_join, "method 'onViewClicked'");
    joinView = view;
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
    HanZiStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind() fail at the check above.
    this.target = null;

    target.rclHzxxTab = null;
    target.gvHzxxWordGroup = null;
    target.num = null;
    target.chengci = null;

    backView.setOnClickListener(null);
    backView = null;
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
