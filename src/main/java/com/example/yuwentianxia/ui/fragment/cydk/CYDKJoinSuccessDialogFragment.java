/*
 * Dialog that reports the result of signing up for an activity. Type 0 shows the success image,
 * title and enter button; any other type shows the failure image with errorMessage, or a default
 * text when that is empty. The caller sets the type, message and dismiss callback before showing
 * it. Type and message survive recreation through the saved state, but the callback does not.
 * Every dismissal, by the button or otherwise, reports to the callback whether type was 0.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

public class CYDKJoinSuccessDialogFragment extends DialogFragment {

    private DisMissCallBack disMissCallBack;
    private int type;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String errorMessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar, makes the window background transparent and drops the padding,
        // then stretches the dialog to full width with a height that fits its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager. LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.ckdy_join_success_dialog_fragment, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written in onSaveInstanceState; the current field is the fallback
        // when a key is absent.
        if(savedInstanceState!=null){
            type = savedInstanceState.getInt("type", type);
            errorMessage = savedInstanceState.getString("errorMessage", errorMessage);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putString("errorMessage", errorMessage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports true only when the success type was shown.
        if(disMissCallBack!=null){
            disMissCallBack.callBack(type==0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any non-zero type gets the failure layout; only 0 counts as success.
        if(type==0){
            imageView.setImageResource(R.mipmap.cydk_join_success_title);
            tvTitle.setText("报名成功");
            tvJoin.setText("点击进入");
        }else {
            imageView.setImageResource(R.mipmap.cydk_join_false_title);
            tvTitle.setText("暂无法报名");
            // Both null and "" fall back to the default message.
            if(TextUtils.isEmpty(errorMessage)){
                tvContent.setText("暂无法报名!");
            }else {
                tvContent.setText(errorMessage);
            }
            tvJoin.setText("确定");
        }
    }

    /**
     * The callback is not saved with the state, so after recreation it is null and onDismiss
     * reports nothing.
     */
    public void setDisMissCallBack(DisMissCallBack disMissCallBack) {
        this.disMissCallBack = disMissCallBack;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public interface DisMissCallBack{
        void callBack(boolean isSuccess);
    }
}
