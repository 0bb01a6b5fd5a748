/*
 * Shows a confirmation dialog with a message and two buttons whose texts and listener are supplied
 * by the caller. setContent and setCallBack must be called before the view is created for the
 * texts to appear, because onViewCreated copies the fields into the views once. The confirm button
 * dismisses and then reports true; every other click only dismisses, so the callback is never
 * called with false. Outside taps do not close the dialog.
 */
package com.example.yuwentianxia.ui.fragment.gift;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/**
 * Two-button question of the gift shop. The right (confirm) button calls back with true; the left
 * one only closes, so callers act on any callback.
 */
public class GiftCommentDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * Read only in onViewCreated; a null left or right text falls back to a default label, and a
     * null content leaves the message empty.
     */
    public String mContent;
    public String mLeftText;
    public String mRightText;

    /**
     * May be null; then confirming only dismisses.
     */
    public CallBack callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside taps are blocked; the dialog stays cancelable by other means, since
        // cancelable itself is not changed.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.gift_comment_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context.setText(mContent);
        tvCancel.setText(mLeftText == null ? "取消" : mLeftText);
        tvSure.setText(mRightText == null ? "确定" : mRightText);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // dismiss runs before the callback, so the callback runs with the dialog already
                // closing; the field itself is still readable after dismiss.
                dismiss();
                if (callBack != null) {
                    callBack.callBack(true);
                }
                break;
            // Reached by tvCancel; it closes without calling back.
            default:
                dismiss();
                break;
        }
    }

    /**
     * Question, left (cancel) and right (confirm) button texts; read when the view is created.
     */
    public void setContent(String content, String leftText, String rightText) {
        this.mContent = content;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Single-method listener; from this class isOk is only ever true.
     */
    public interface CallBack {
        void callBack(boolean isOk);
    }
}
