/*
 * Leave-or-stay dialog for a show-off entry that has not been posted. onCreateView makes a plain
 * window that ignores outside taps and binds the text and the two buttons. onViewCreated sets
 * fixed texts and routes both clicks to onClick. Only the leave button reports, and only after the
 * dialog is closed.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/**
 * Asks whether to leave the unboxing (show-off) screen without posting. The host activity is the
 * listener; "sure" reports "unboxingFinish", cancel only closes the dialog.
 */
public class SelfUnboxingLeaveFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.tvCancel)
    public Button tvCancel;
    @BindView(R.id.tvSure)
    public Button tvSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.self_unboxing_leave_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context.setText("晒单内容还未发表，确定要离开吗？");
        tvCancel.setText("继续编辑");
        // tvCancel reads "continue editing" and tvSure reads "leave"; the ids keep the names used
        // by the other confirm layouts.
        tvSure.setText("离开");
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // The activity is checked before dismiss(). A host that does not implement
                // UnboxingCancelListener sees only the dialog close.
                UnboxingCancelListener listener = getActivity() instanceof UnboxingCancelListener
                        ? (UnboxingCancelListener) getActivity() : null;
                dismiss();
                if (listener != null) {
                    listener.unboxingCancelComplete("unboxingFinish");
                }
                break;
            // The continue-editing button lands here and only closes the dialog, leaving the
            // screen as it was.
            default:
                dismiss();
                break;
        }
    }

    public interface UnboxingCancelListener {
        void unboxingCancelComplete(String ac);
    }
}
