/*
 * Yes/no dialog whose question comes from the "content" argument, else from setContent, else a
 * fixed cache-clearing question. The caller creates it with newInstance or the constructor,
 * optionally sets content and a listener, and shows it. onCreateView shapes the window and binds
 * the views; onViewCreated picks the text in initView and wires both buttons. Confirm closes the
 * dialog and then calls the listener. Cancel and the back key close it with no call.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Confirm dialog, first made for clearing the cache and reused for other confirmations. Only the
 * confirm button reports, with "deletedatamanagercomplete"; cancel just closes.
 */
public class SelfDeleteDataManagerFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * A plain field, so it is not kept if the system re-creates the fragment; confirm then only
     * closes.
     */
    public DeleteDataManagerListener listener;

    /**
     * Question shown; the cache text when nothing is set.
     */
    public String mContent;

    /**
     * The text travels in the arguments, so, unlike setContent, it survives a re-creation of the
     * fragment.
     */
    public static SelfDeleteDataManagerFragment newInstance(String content) {
        SelfDeleteDataManagerFragment fragment = new SelfDeleteDataManagerFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the dialog; the buttons and the back key still do.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.self_delete_data_manager_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        tvCancel.setText("取消");
        tvSure.setText("确定");
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void initView() {
        // The argument of newInstance wins over setContent.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("content"))) {
            mContent = getArguments().getString("content");
        }
        // Example: newInstance(null) with no setContent leaves mContent null, so the default
        // question shows. newInstance("") with setContent("退出登录?") shows the set text, because an
        // empty argument does not override it.
        context.setText(TextUtils.isEmpty(mContent) ? "确定要清除缓存吗？" : mContent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                // dismiss() runs first, so the dialog is already closing when the listener acts on
                // the confirmation.
                dismiss();
                if (listener != null) {
                    // The argument is the same fixed string on every confirm; a listener shared by
                    // several dialogs cannot tell them apart by it.
                    listener.deletedatamanagercomplete("deletedatamanagercomplete");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read in initView, so set it before the dialog is shown.
     */
    public void setContent(String content) {
        this.mContent = content;
    }

    public void setListener(DeleteDataManagerListener listener) {
        this.listener = listener;
    }

    public interface DeleteDataManagerListener {
        void deletedatamanagercomplete(String str);
    }
}
