/*
 * Asks for confirmation in an untitled dialog with cancel and confirm buttons. The caller may
 * register a callback at any time before the tap. onCreateView binds the views, and onViewCreated
 * sets the fixed texts and sends both buttons to onClick. onClick dismisses in both branches and,
 * only for confirm, passes the fixed string "delete" to the callback.
 */
package com.example.yuwentianxia.ui.fragment.menu;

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
 * Asks whether to leave the class. Confirm reports "delete" to the callback; cancel only closes.
 */
public class DeleteClassDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * When null, confirm just closes the dialog. It is set through setStudyPlantDeleteCallBack.
     */
    public ClassDeleteCallBack classDeleteCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.delete_class_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context.setText("确定要退出该班级吗？");
        tvCancel.setText("取消");
        tvSure.setText("退出班级");
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // dismiss runs before the callback, so the caller's reaction happens with the
                // dialog already closing.
                dismiss();
                if (classDeleteCallBack != null) {
                    // The argument is always the literal "delete", so the callback learns nothing
                    // from it beyond the fact that confirm was tapped.
                    classDeleteCallBack.classdeletecallback("delete");
                }
                break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * Can be set after show(): it is read when confirm is tapped.
     */
    public void setStudyPlantDeleteCallBack(ClassDeleteCallBack classDeleteCallBack) {
        this.classDeleteCallBack = classDeleteCallBack;
    }

    public interface ClassDeleteCallBack {
        void classdeletecallback(String content);
    }
}
