package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard video player that also tells a listener when the video has played to its end.
 */
public class JCSimple extends JzvdStd {

    public interface OnCompleteCallBack {
        void onComplete();
    }

    private OnCompleteCallBack completeCallBack;

    public JCSimple(Context context) {
        super(context);
    }

    public JCSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompleteCallBack(OnCompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (completeCallBack != null) {
            completeCallBack.onComplete();
        }
    }
}
