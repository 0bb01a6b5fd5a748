/*
 * Looks up the back button and the two lists of CYDKTopicActivity by id and stores them in its
 * fields; unbind sets them back to null. The one-argument constructor searches the window's decor
 * view. A missing view, or one of the wrong type, fails the lookup with the field name in the
 * message.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKTopicActivity_ViewBinding implements Unbinder {
  private CYDKTopicActivity target;

  @UiThread
  public CYDKTopicActivity_ViewBinding(CYDKTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKTopicActivity_ViewBinding(CYDKTopicActivity target, View source) {
    this.target = target;

    target.ivCydkTopicBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_topic_back, "field 'ivCydkTopicBack'", ImageView.class);
    target.lvTopic = Utils.findRequiredViewAsType(source, R.id.lv_topic, "field 'lvTopic'", ListView.class);
    target.lvTest = Utils.findRequiredViewAsType(source, R.id.lv_test, "field 'lvTest'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKTopicActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCydkTopicBack = null;
    target.lvTopic = null;
    target.lvTest = null;
  }
}
