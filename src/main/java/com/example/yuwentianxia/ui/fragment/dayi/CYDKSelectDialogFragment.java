/*
 * Shows a full-width dialog with four choices and a cancel button, and reports which choice was
 * picked. onCreateView binds the views, onViewCreated attaches the click handlers, and onClick
 * maps each button to a fixed key for the listener before dismissing.
 */
package com.example.yuwentianxia.ui.fragment.dayi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

public class CYDKSelectDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.cancel)
    public Button cancel;
    @BindView(R.id.tv_paizhao)
    public Button tvPaizhao;
    @BindView(R.id.tv_shipin)
    public Button tvShipin;
    @BindView(R.id.tv_yuyin)
    public Button tvYuyin;
    @BindView(R.id.tv_tuku)
    public Button tvTuku;
    /**
     * Optional; when it is null, picking an option only dismisses the dialog.
     */
    public tabClickListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs before inflation, while the dialog has no content yet; zeroing the
        // decor padding lets the content reach the screen edges.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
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
        View view = inflater.inflate(R.layout.cydk_selecticon_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handlers are attached here because the bound fields exist only after onCreateView has
        // run ButterKnife.bind.
        setListener();
    }

    private void setListener() {
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvShipin.setOnClickListener(this);
        tvYuyin.setOnClickListener(this);
        tvTuku.setOnClickListener(this);
    }

    /**
     * Call before showing; a later call replaces the earlier listener.
     */
    public void setListener(tabClickListener listener) {
        this.listener = listener;
    }

    public interface tabClickListener {
        /**
         * type is one of paizhao, shipin, yuyin or tuku, matching the button tapped.
         */
        void tabClickComplete(String type);
    }


    @Override
    public void onClick(View v) {
        // Cancel dismisses without notifying the listener; every other button notifies first and
        // then dismisses.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_paizhao:
                if (listener != null) {
                    listener.tabClickComplete("paizhao");
                }
                dismiss();
                break;
            case R.id.tv_shipin:
                if (listener != null) {
                    listener.tabClickComplete("shipin");
                }
                dismiss();
                break;
            case R.id.tv_yuyin:
                if (listener != null) {
                    listener.tabClickComplete("yuyin");
                }
                dismiss();
                break;
            case R.id.tv_tuku:
                if (listener != null) {
                    listener.tabClickComplete("tuku");
                }
                dismiss();
                break;

        }
    }
}
