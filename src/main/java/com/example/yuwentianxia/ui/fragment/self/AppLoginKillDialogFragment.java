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
 * Warning that the account can no longer stay logged in here (logged in elsewhere or blocked).
 * The only button closes the dialog and reports "yes" to the callback.
 */
public class AppLoginKillDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public onClickCallBack mClick;

    /**
     * Title and message shown when no arguments are given (the forced log-out of BaseActivity).
     */
    public static final String DEFAULT_TITLE = "警告";
    public static final String DEFAULT_MESSAGE = "您的账号已在其他设备登录，请重新登录";

    public static AppLoginKillDialogFragment newInstance(String title, String message) {
        AppLoginKillDialogFragment fragment = new AppLoginKillDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user has to answer: back and outside taps do not close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.app_login_kill_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        tvSure.setText("确定");
        tvSure.setOnClickListener(this);
    }

    private void initView() {
        String title = null;
        String message = null;
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
        }
        tvTitle.setText(TextUtils.isEmpty(title) ? DEFAULT_TITLE : title);
        tvMessage.setText(TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            dismiss();
            if (mClick != null) {
                mClick.onClickCallBack("yes");
            }
        }
    }

    /**
     * Can be set before or after show(); the button reads it when tapped.
     */
    public void setmClick(onClickCallBack mClick) {
        this.mClick = mClick;
    }

    public interface onClickCallBack {
        void onClickCallBack(String result);
    }
}
