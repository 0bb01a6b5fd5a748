/*
 * Fills the four view fields that ZiYuanZhuanJiaActivity reads in showContent and connects the
 * back icon to onViewClicked. unbind() clears all of them again. The activity's @BindView fields
 * receive these values, so every id used here must exist in its layout. Unlike the other bindings,
 * target and backView are private to this object.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.yuwentianxia.R;

/**
 * Binds the title, player, picture and text views of ZiYuanZhuanJiaActivity and the iv_back
 * click. Missing or mistyped views throw at bind time.
 */
public class ZiYuanZhuanJiaActivity_ViewBinding implements Unbinder {
  private ZiYuanZhuanJiaActivity target;

  private View backView;

  @UiThread
  public ZiYuanZhuanJiaActivity_ViewBinding(ZiYuanZhuanJiaActivity target) {
    // The root is the decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiYuanZhuanJiaActivity_ViewBinding(final ZiYuanZhuanJiaActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // The player must be a JzvdStd; another view class under this id makes binding throw.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer_zhuan_jia, "field 'videoPlayer'", JzvdStd.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_zhuan_jia_picture, "field 'ivPicture'", ImageView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_zhuan_jia_content, "field 'webContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Repeat taps before the next frame are ignored, so a quick double tap calls onViewClicked,
    // and thus finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYuanZhuanJiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw before it touches the fields.
    this.target = null;

    target.tvTitleText = null;
    target.videoPlayer = null;
    target.ivPicture = null;
    target.webContent = null;

    // Removes the listener, whose closure holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
