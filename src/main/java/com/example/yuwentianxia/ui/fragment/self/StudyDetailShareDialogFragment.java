/*
 * Shows a share dialog with one button per share target, a cancel button and a background area
 * that closes the dialog. onCreateView styles the dialog window and binds the views with
 * ButterKnife. onViewCreated then sets the last option's visibility from isShareClass and makes
 * this fragment the click listener for every bound view. Tapping a target passes a type string to
 * the listener set through setCallBack, if there is one, and closes the dialog. setShareClass must
 * be called before the view is created, because the flag is read only once.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

public class StudyDetailShareDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.tv_weixin)
    public TextView tvWeixin;
    @BindView(R.id.tv_pengyouquan)
    public TextView tvPengyouquan;
    @BindView(R.id.tv_weibo)
    public TextView tvWeibo;
    @BindView(R.id.tv_qq)
    public TextView tvQQ;
    @BindView(R.id.tv_yuwentianxia)
    public TextView tvYuWenTianXia;
    @BindView(R.id.rl_dismiss)
    public RelativeLayout rlDismiss;


    /**
     * May be null; onClick checks it, so the dialog still closes when no callback is set.
     */
    public StudyDetailShareListener listener;
    /**
     * Read only in initView, so changing it after the view exists does not change the option's
     * visibility.
     */
    public boolean isShareClass = false;


    private void initView() {
        if (isShareClass) {
            tvYuWenTianXia.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden option takes no space in the layout.
            tvYuWenTianXia.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        cancel.setOnClickListener(this);
        tvWeixin.setOnClickListener(this);
        tvPengyouquan.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvYuWenTianXia.setOnClickListener(this);
        rlDismiss.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each share case sends a fixed type string with an empty status, then dismisses whether
        // or not a listener is set.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_weixin:
                if (listener != null) {
                    listener.studydetailsharelistener("shareweixin", "");
                }
                dismiss();
                break;
            case R.id.tv_pengyouquan:
                if (listener != null) {
                    listener.studydetailsharelistener("sharepengyouquan", "");
                }
                dismiss();
                break;
            case R.id.tv_weibo:
                if (listener != null) {
                    listener.studydetailsharelistener("shareweibo", "");
                }
                dismiss();
                break;
            case R.id.tv_qq:
                if (listener != null) {
                    listener.studydetailsharelistener("shareQQ", "");
                }
                dismiss();
                break;
            case R.id.tv_yuwentianxia:
                if (listener != null) {
                    listener.studydetailsharelistener("shareyuwentianxia", "");
                }
                dismiss();
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Remove dialog title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Don't cancel when touching outside
        getDialog().setCanceledOnTouchOutside(false);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn. With
        // the padding removed and the width set to MATCH_PARENT, the content spans the full window
        // width.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The width and height changes take effect only once the edited attributes are written
        // back to the window.
        getDialog().getWindow().setAttributes(params);

        View view = inflater.inflate(R.layout.sign_in_jiandaofenxiang_dialog_fragment, container, false);
        // Fills the @BindView fields, which onViewCreated uses next, so this must run before it.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView's caller because the bound fields are set only
        // once onCreateView has returned.
        initView();
        setListener();
    }


    public void setCallBack(StudyDetailShareListener listener) {
        this.listener = listener;
    }

    public void setShareClass(boolean shareClass) {
        isShareClass = shareClass;
    }


    /**
     * type is one of the five share strings sent by onClick, and status is always an empty string
     * from this dialog.
     */
    public interface StudyDetailShareListener {
        void studydetailsharelistener(String type, String status);
    }


}
