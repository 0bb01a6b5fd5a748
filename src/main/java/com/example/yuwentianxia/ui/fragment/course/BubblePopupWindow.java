/*
 * Shows a text bubble in a popup window. The constructor inflates the text layout and wraps it in
 * a BubbleRelativeLayout that becomes the content view. setText sizes the window from the text
 * view's declared layout width. The show overloads choose a leg orientation and a screen position
 * from a Gravity value, and the shorter ones pass half of the freshly measured content size as the
 * leg offset and the top. Every show call toggles: it shows the bubble when hidden and dismisses
 * it when already showing.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.bubble.BubbleRelativeLayout;

/**
 * 气泡弹窗
 */

public class BubblePopupWindow extends PopupWindow{


    /**
     * The wrapper created by setBubbleView; show() gives it the leg orientation and offset before
     * placing the window.
     */
    public BubbleRelativeLayout  bubbleView;

    /**
     * The tvContent view from the inflated layout; setText writes to it and getTextWidth reads its
     * layout params.
     */
    public TextView textView;

    public Context context;

    /**
     * 构造函数，初始化气泡PopupWindow.
     *
     * @param context 上下文对象.
     */
    public BubblePopupWindow(Context context) {
        super();
        // The context is stored first because setBubbleView, called last, builds the wrapper
        // layout from this field.
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // With clipping off, the window can be placed partly past the screen edges instead of
        // being pushed inside them.
        setClippingEnabled(false);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so it is not attached here; setBubbleView adds it into the
        // bubble wrapper.
        View popupView = inflater.inflate(R.layout.layout_text, null);
         textView = popupView.findViewById(R.id.tvContent);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        setBubbleView(popupView);
    }


    // 设置气泡的View对象.
    public void setBubbleView(View contentView) {
        // Each call makes a new wrapper and replaces the content view, so bubbleView refers to the
        // wrapper that show() configures.
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        bubbleView.setGravity(Gravity.CENTER_HORIZONTAL);
        bubbleView.addView(contentView);
        setContentView(bubbleView);
    }

    /**
     * 设置气泡的布局参数.
     *
     * @param width  气泡的宽度.
     * @param height 气泡的高度.
     *               <p/>
     *               宽度和高度通过布局方式来指定，即：
     *               ViewGroup.LayoutParams.MATCH_PARENT,
     *               ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public void setParam(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /**
     * 设置气泡内容.
     */
    public void setText(String text) {
        textView.setText(text);
        setWidth1();
    }


    /**
     * Returns the width declared in the text view's layout params, not a measured size: either a
     * pixel value or a constant such as MATCH_PARENT (-1) or WRAP_CONTENT (-2). The cast throws
     * ClassCastException unless the text view's parent is a LinearLayout.
     */
    public int getTextWidth(){
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        return lp.width;
    }

    /**
     * 设置气泡尺寸自适应文本内容.
     */
    public void setWidth1(){
        // The declared width goes straight to setWidth, so a constant makes the window match or
        // wrap rather than take a pixel size.
        int textwidth = getTextWidth();
        setWidth(textwidth);
    }

    /**
     * 显示气泡,默认显示在上方.
     *
     * @param anchor 要显示在其附近的View对象.
     */
    public void show(View anchor) {
        int gravity = Gravity.TOP;
        // Example: content measuring 300 by 120 gives a leg offset of 150 and a top of 60, so with
        // TOP the window appears at the anchor's screen x and at screen y 60.
        show(anchor, gravity,getMeasuredWidth()/2,getMeasureHeight()/2);
    }



    /**
     * 显示气泡.
     *
     * @param anchor  要显示在其附近的View对象.
     * @param gravity 气泡显示象限
     */
    public void show(View anchor, int gravity) {
        show(anchor, gravity,getMeasuredWidth()/2,getMeasureHeight()/2);
    }

    /**
     * 显示气泡.
     *
     * @param anchor  要显示在其附近的View对象.
     * @param gravity 气泡显示象限
     */
    public void show(View anchor, int gravity,float left,int top) {
        // A call made while the bubble is showing dismisses it instead, so repeated calls
        // alternate between show and hide.
        if (!isShowing()) {

            // The leg points back toward the anchor, so it takes the opposite side: Gravity.LEFT
            // gives a RIGHT leg, and BOTTOM (shown below the anchor) a TOP leg. TOP puts the
            // bubble's top edge at the given y, so its leg stays on top. Any other gravity keeps
            // LEFT.
            BubbleRelativeLayout.BubbleLegOrientation orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
            switch (gravity) {
                case Gravity.BOTTOM:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
                case Gravity.LEFT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.TOP:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
                case Gravity.RIGHT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;

                default:
                    break;
            }

            // The offset left is handed to the wrapper together with the leg orientation before
            // the window is placed. The shorter overloads pass half the bubble width here.
            bubbleView.setBubbleParams(orientation, left);
            int[] location = new int[2];
            // The anchor's top-left in screen coordinates. The gravity 0 passed to showAtLocation
            // below makes x and y absolute from the screen's top-left.
            anchor.getLocationOnScreen(location);
            switch (gravity) {
                case Gravity.BOTTOM:
                    showAsDropDown(anchor);
                    break;
                case Gravity.LEFT:
                    // The bubble's right edge meets the anchor's left edge, and y is raised by
                    // half the anchor's height. Example: an anchor at (400, 800) measuring 100 by
                    // 60, with a bubble 300 wide, gives (100, 770).
                    showAtLocation(anchor, 0, location[0]
                            - getMeasuredWidth(), location[1]
                            - anchor.getHeight() / 2);
                    break;
                case Gravity.TOP:
                    // x lines up with the anchor's left edge, while y is the caller's top, used as
                    // an absolute screen position rather than one relative to the anchor.
                    showAtLocation(anchor, 0, location[0],
                            top);
                    break;
                case Gravity.RIGHT:
                    // The bubble starts at the anchor's right edge; with the same example it is
                    // placed at (500, 770).
                    showAtLocation(anchor, 0, location[0]
                            + anchor.getWidth(), location[1]
                            - anchor.getHeight() / 2);
                    break;
                // Any other gravity sets the leg but shows nothing.
                default:
                    break;
            }
        } else {
            dismiss();
        }
    }

    /**
     * 获取测量后的高度.
     */
    public int getMeasureHeight() {
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size; every
        // call measures again.
        getContentView().measure(0, 0);
        return getContentView().getMeasuredHeight();
    }

    /**
     * 获取测量后的宽度.
     */
    public int getMeasuredWidth() {
        // Uses the same unconstrained measure as getMeasureHeight, returning the width.
        getContentView().measure(0, 0);
        return getContentView().getMeasuredWidth();
    }
}
