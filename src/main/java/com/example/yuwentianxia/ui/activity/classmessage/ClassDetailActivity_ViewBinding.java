/*
 * Connects ClassDetailActivity to the views of its layout and routes its clicks through Butter
 * Knife. The constructor looks up each view by id, assigns sixteen of them to fields on the
 * activity, and hooks four views to the activity's onViewClicked through debouncing listeners.
 * unbind() reverses this: it nulls those fields and detaches the listeners. It may run only once
 * per binding, because a second call finds target already null and throws.
 */
package com.example.yuwentianxia.ui.activity.classmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.JCSimple;
import com.willy.ratingbar.ScaleRatingBar;

public class ClassDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value means the bindings are already cleared.
     */
    public ClassDetailActivity target;

    /**
     * Kept only so unbind() can detach this view's click listener; the other three view fields
     * serve the same purpose.
     */
    public View viewTvAddAll;

    public View viewRlPlay;

    public View viewIvZxbjBack;

    public View viewIvShare;

    @UiThread
    public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message if the id is missing. The
        // untyped view is kept so the listener can be set after the typed cast.
        view = Utils.findRequiredView(source, R.id.tv_add_all, "field 'tvAddAll' and method 'onViewClicked'");
        target.tvAddAll = Utils.castView(view, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);
        viewTvAddAll = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast in one step, because this view gets no
        // click listener.
        target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
        target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        viewRlPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoplayerVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_video, "field 'videoplayerVideo'", JCSimple.class);
        target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
        target.tvStudyCourseName = Utils.findRequiredViewAsType(source, R.id.tv_study_course_name, "field 'tvStudyCourseName'", TextView.class);
        target.ratingBarBanjixiangqing = Utils.findRequiredViewAsType(source, R.id.ratingBar_banjixiangqing, "field 'ratingBarBanjixiangqing'", ScaleRatingBar.class);
        target.tvStudyCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_study_comments_num, "field 'tvStudyCommentsNum'", TextView.class);
        target.radiobtnMyBanjijieshao = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_banjijieshao, "field 'radiobtnMyBanjijieshao'", RadioButton.class);
        // This indicator field is a plain View, so no cast is needed.
        target.vMyKechengjieshao = Utils.findRequiredView(source, R.id.v_my_kechengjieshao, "field 'vMyKechengjieshao'");
        target.radiobtnMyPingjia = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_pingjia, "field 'radiobtnMyPingjia'", RadioButton.class);
        target.vMyPingjia = Utils.findRequiredView(source, R.id.v_my_pingjia, "field 'vMyPingjia'");
        target.radiobtnMyLaoshi = Utils.findRequiredViewAsType(source, R.id.radiobtn_my_laoshi, "field 'radiobtnMyLaoshi'", RadioButton.class);
        target.vMyLaoshi = Utils.findRequiredView(source, R.id.v_my_laoshi, "field 'vMyLaoshi'");
        target.postRadioGroup = Utils.findRequiredViewAsType(source, R.id.post_radio_group, "field 'postRadioGroup'", RadioGroup.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The back and share views have no field on the activity; they are looked up only to
        // attach the click listener and keep a reference for unbind().
        view = Utils.findRequiredView(source, R.id.iv_zxbj_back, "method 'onViewClicked'");
        viewIvZxbjBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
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
        ClassDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding on to its views after unbinding.
        target.tvAddAll = null;
        target.ivCourseImg = null;
        target.rlPlay = null;
        target.videoplayerVideo = null;
        target.tvStudyNum = null;
        target.tvStudyCourseName = null;
        target.ratingBarBanjixiangqing = null;
        target.tvStudyCommentsNum = null;
        target.radiobtnMyBanjijieshao = null;
        target.vMyKechengjieshao = null;
        target.radiobtnMyPingjia = null;
        target.vMyPingjia = null;
        target.radiobtnMyLaoshi = null;
        target.vMyLaoshi = null;
        target.postRadioGroup = null;
        target.llContent = null;

        // Each anonymous listener captures target, so removing it breaks the view's reference back
        // to the activity.
        viewTvAddAll.setOnClickListener(null);
        viewTvAddAll = null;
        viewRlPlay.setOnClickListener(null);
        viewRlPlay = null;
        viewIvZxbjBack.setOnClickListener(null);
        viewIvZxbjBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}
