/*
 * Displays a fixed welcome text and a start button in an untitled, transparent dialog. Views are
 * bound in onCreateView, and the texts and listener are set in onViewCreated. onClick only
 * dismisses, with no callback to the caller.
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
 * Welcome note on entering a class home page; its button closes it.
 */
public class ClassWelcomeDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_class_welcome_content)
    public TextView tvClassWelcomeContent;
    @BindView(R.id.tv_class_welcome_sure)
    public TextView tvClassWelcomeSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored, so the button is the intended way to close it. Back can still
        // cancel it, because setCancelable is never changed.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.class_welcome_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvClassWelcomeContent.setText("欢迎加入班级，和同学们一起学习吧！");
        tvClassWelcomeSure.setText("开始学习");
        tvClassWelcomeSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The button is the only view listening, so any click closes the dialog.
        dismiss();
    }
}
