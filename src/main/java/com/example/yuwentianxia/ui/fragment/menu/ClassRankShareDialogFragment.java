/*
 * Displays a fixed message and a single button in an untitled, transparent dialog. onCreateView
 * shapes the window and binds the views, onViewCreated sets both texts and the click listener, and
 * onClick closes the dialog. Nothing is reported back to the caller.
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
 * Shown after the class ranking was shared: a thank-you note with one button that closes it.
 */
public class ClassRankShareDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_rank_share_content)
    public TextView tvRankShareContent;
    @BindView(R.id.tv_rank_share_sure)
    public TextView tvRankShareSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the other notices here, a tap outside the dialog also closes it, so the button is
        // not the only way out.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.class_rank_share_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRankShareContent.setText("分享成功，快邀请同学一起来学习吧！");
        tvRankShareSure.setText("知道了");
        tvRankShareSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the button has this listener, so no id check is needed.
        dismiss();
    }
}
