/*
 * Wires MainFragment to its layout: it fills the fragment's view fields, from the scroll container
 * and pull-to-refresh layout to the banner, the two grids and the student and title widgets, and
 * sends clicks on three of them to the fragment's onViewClicked. The three clicked views are also
 * kept in this object so unbind can detach their listeners after the fragment's fields are set to
 * null. One instance belongs to one inflated view, and unbind is meant to run once, when that view
 * goes away.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GradationScrollView;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds the views and click listeners of MainFragment (the form ButterKnife generates).
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks the binding as already cleared.
   */
  public MainFragment target;

  /**
   * Copies of the three clickable views, kept so unbind can remove their listeners after the
   * fragment's own references are gone.
   */
  public View viewRlFootprint;
  public View viewRlMessageContent;
  public View viewIvSearch;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // sclMain is bound under the id swipe_target, so field name and id differ; a layout edit must
    // keep that id on the GradationScrollView or binding throws.
    target.sclMain = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'sclMain'", GradationScrollView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipetoloadlayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // vTitleAnchor, like titleAnchor further down, is bound as a plain View, so any view type is
    // accepted under that id.
    target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Required and cast to RelativeLayout; a missing id or another view type throws here, before
    // any listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_footprint, "field 'rlFootprint' and method 'onViewClicked'");
    target.rlFootprint = Utils.castView(view, R.id.rl_footprint, "field 'rlFootprint'", RelativeLayout.class);
    viewRlFootprint = view;
    // The listener captures the final target parameter, which is why unbind has to remove it
    // before the fragment can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; of the message views only rlMessageContent forwards clicks to the
    // fragment.
    target.ivMessageContent = Utils.findRequiredViewAsType(source, R.id.iv_message_content, "field 'ivMessageContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message_content, "field 'rlMessageContent' and method 'onViewClicked'");
    target.rlMessageContent = Utils.castView(view, R.id.rl_message_content, "field 'rlMessageContent'", RelativeLayout.class);
    viewRlMessageContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    // The third and last forwarding listener; the fragment receives all three on the same
    // onViewClicked and tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on only fields are filled; none of these views gets a listener from this class.
    target.rollvpCourse = Utils.findRequiredViewAsType(source, R.id.rollvp_course, "field 'rollvpCourse'", MZBannerView.class);
    target.ivCourseBanner = Utils.findRequiredViewAsType(source, R.id.iv_course_banner, "field 'ivCourseBanner'", ImageView.class);
    // signText is bound under the id main_sign, so field name and id differ here as well.
    target.signText = Utils.findRequiredViewAsType(source, R.id.main_sign, "field 'signText'", TextView.class);
    target.gvnMenu = Utils.findRequiredViewAsType(source, R.id.gvn_menu, "field 'gvnMenu'", GridViewNoScroll.class);
    target.gvnCourse = Utils.findRequiredViewAsType(source, R.id.gvn_course, "field 'gvnCourse'", GridViewNoScroll.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_student_gold_num, "field 'tvStudentGoldNum'", TextView.class);
    target.tvFootprintDot = Utils.findRequiredViewAsType(source, R.id.tv_footprint_dot, "field 'tvFootprintDot'", TextView.class);
    target.ivFootprint = Utils.findRequiredViewAsType(source, R.id.iv_footprint, "field 'ivFootprint'", ImageView.class);
    target.tvMessageDot = Utils.findRequiredViewAsType(source, R.id.tv_message_dot, "field 'tvMessageDot'", TextView.class);
    target.titleAnchor = Utils.findRequiredView(source, R.id.title_anchor, "field 'titleAnchor'");
    target.tvTitleStudentName = Utils.findRequiredViewAsType(source, R.id.tv_title_student_name, "field 'tvTitleStudentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fragment fields are set to null; fragment code that runs after unbind, such
    // as a late network answer, has to check them for null.
    target.sclMain = null;
    target.swipeToLoadLayout = null;
    target.vTitleAnchor = null;
    target.rlHead = null;
    target.rlFootprint = null;
    target.ivMessageContent = null;
    target.rlMessageContent = null;
    target.iv_search = null;
    target.rollvpCourse = null;
    target.ivCourseBanner = null;
    target.signText = null;
    target.gvnMenu = null;
    target.gvnCourse = null;
    target.ivStudentIcon = null;
    target.tvStudentName = null;
    target.tvStudentGoldNum = null;
    target.tvFootprintDot = null;
    target.ivFootprint = null;
    target.tvMessageDot = null;
    target.titleAnchor = null;
    target.tvTitleStudentName = null;

    // Listeners are removed through the copies kept in this object, because the fragment's own
    // fields were just set to null.
    viewRlFootprint.setOnClickListener(null);
    viewRlFootprint = null;
    viewRlMessageContent.setOnClickListener(null);
    viewRlMessageContent = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
