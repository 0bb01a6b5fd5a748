/*
 * Shows a confirmation dialog that can be closed only through its close icon, because outside
 * taps, cancelling and the back key are all disabled. Its text comes from the content argument
 * that newInstance stores, and a non-zero ShowType set beforehand hides that text. Closing reports
 * "dismiss" to the callback and then dismisses.
 */
package com.example.yuwentianxia.ui.fragment.dayi;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

public class DYPublishSuccessDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_dy_delete)
    public ImageView ivDyDelete;
    @BindView(R.id.tv_context_t)
    public TextView tvContextT;
    public DYPublishSuccessCallBack callBack;
    /**
     * Read only in initView, so setShowType takes effect only if it is called before the view is
     * created; any non-zero value hides the text.
     */
    public int ShowType = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Together with the key listener below, the back key neither dismisses the dialog nor
        // cancels it.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning true consumes the back key before the dialog handles it; other keys
                // keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;

                } else {

                    return false; //默认返回 false

                }

            }

        });
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.da_yi_publish_success_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        if (ShowType != 0) {
            tvContextT.setVisibility(View.GONE);
        }
        // A missing or null content argument leaves the layout's own text in place.
        if (getArguments() != null && getArguments().getString("content") != null)
            tvContextT.setText(getArguments().getString("content"));
    }

    /**
     * Content travels in the arguments bundle, which survives fragment recreation, unlike ShowType
     * and callBack, which are plain fields.
     */
    public static DYPublishSuccessDialogFragment newInstance(String content) {
        DYPublishSuccessDialogFragment filterFragment = new DYPublishSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        filterFragment.setArguments(bundle);
        return filterFragment;
    }

    private void setListener() {
        ivDyDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // callBack is optional; the dialog dismisses either way.
        if (v.getId() == R.id.iv_dy_delete) {
            if (callBack != null) {
                callBack.callBack("dismiss");
            }
            dismiss();
        }
    }


    public void setCallBack(DYPublishSuccessCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DYPublishSuccessCallBack {
        void callBack(String action);
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }
}
