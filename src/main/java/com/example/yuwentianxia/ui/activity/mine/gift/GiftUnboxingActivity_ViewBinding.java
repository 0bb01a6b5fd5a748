/*
 * Looks up the activity's views by id and assigns them to its bound fields, then clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the search root. A
 * required view that is missing from the layout makes the lookup throw, with the given field
 * description in the message. unbind may run only once, because it clears target first and rejects
 * a second call.
 */
package com.example.yuwentianxia.ui.activity.mine.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class GiftUnboxingActivity_ViewBinding implements Unbinder {
  public GiftUnboxingActivity target;

  @UiThread
  public GiftUnboxingActivity_ViewBinding(GiftUnboxingActivity target) {
    // The window's decor view is the root, so every id is searched in the whole content view set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftUnboxingActivity_ViewBinding(GiftUnboxingActivity target, View source) {
    this.target = target;

    // titleView is the only field bound without a type check, since it is declared as a plain
    // View.
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.giftImgOne = Utils.findRequiredViewAsType(source, R.id.gift_img_one, "field 'giftImgOne'", ImageView.class);
    target.giftImgTwo = Utils.findRequiredViewAsType(source, R.id.gift_img_two, "field 'giftImgTwo'", ImageView.class);
    target.giftImgThree = Utils.findRequiredViewAsType(source, R.id.gift_img_three, "field 'giftImgThree'", ImageView.class);
    target.ivPhotoAdd = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'ivPhotoAdd'", RelativeLayout.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
    target.tvUnboxingSubmit = Utils.findRequiredViewAsType(source, R.id.tv_unboxing_submit, "field 'tvUnboxingSubmit'", TextView.class);
    target.edtUnboxingContext = Utils.findRequiredViewAsType(source, R.id.edt_unboxing_context, "field 'edtUnboxingContext'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftUnboxingActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.titleView = null;
    target.back = null;
    target.giftImgOne = null;
    target.giftImgTwo = null;
    target.giftImgThree = null;
    target.ivPhotoAdd = null;
    target.tiele = null;
    target.tvUnboxingSubmit = null;
    target.edtUnboxingContext = null;
    target.imageList = null;
  }
}
