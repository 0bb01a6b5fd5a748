package com.example.yuwentianxia.ui.fragment.classmessage;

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
 * Class notice with a top button (position 0) and a bottom button (position 1); both close the
 * dialog and report their position. Type 0: the user is already in the class, the top button
 * enters it.
 */
public class ClassCommonDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_class_common_content)
    public TextView tvClassCommonContent;
    @BindView(R.id.tv_class_common_top)
    public TextView tvClassCommonTop;
    @BindView(R.id.tv_class_common_bottom)
    public TextView tvClassCommonBottom;

    public int mType;

    public ClickCallBack clickCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.class_common_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switch (mType) {
            case 0:
                tvClassCommonContent.setText("您已经是该班级的成员了");
                tvClassCommonTop.setText("进入班级");
                tvClassCommonBottom.setText("取消");
                break;
            default:
                tvClassCommonContent.setText("");
                tvClassCommonTop.setText("确定");
                tvClassCommonBottom.setText("取消");
                break;
        }
        tvClassCommonTop.setOnClickListener(this);
        tvClassCommonBottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = view.getId() == R.id.tv_class_common_top ? 0 : 1;
        dismiss();
        if (clickCallBack != null) {
            clickCallBack.onTopBtnClick(position);
        }
    }

    /**
     * Read when the view is created, so set it before show().
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Can be set after show(): it is read when a button is tapped.
     */
    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        void onTopBtnClick(int position);
    }
}
