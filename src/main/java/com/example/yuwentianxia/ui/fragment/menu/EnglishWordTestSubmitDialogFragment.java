/*
 * Confirms handing in a test in an untitled dialog with two buttons. onCreateView shapes the
 * window and binds the views, and onViewCreated sets the fixed texts and wires both buttons. There
 * is no settable callback: onClick looks up the host activity and, if it implements
 * WordTestSubmitListener, tells it after dismissing which button was pressed.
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
 * Asks whether to hand in the test. The host activity is the listener: submit reports "submit",
 * cancel reports "cancel"; both close the dialog.
 */
public class EnglishWordTestSubmitDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored so the user has to choose. Back can still cancel the dialog,
        // and that path reports nothing to the activity.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.word_test_submit_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context.setText("确定要提交答案吗？");
        tvCancel.setText("再检查一下");
        tvSure.setText("提交");
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before dismiss, while the fragment is still attached.
        WordTestSubmitListener listener = getActivity() instanceof WordTestSubmitListener
                ? (WordTestSubmitListener) getActivity() : null;
        dismiss();
        if (listener != null) {
            // Any id but tvSure maps to "cancel", and since only the two buttons listen, that
            // means the cancel button. A host that does not implement the interface gets no result
            // at all.
            listener.wordTestSubmitListener(view.getId() == R.id.tvSure ? "submit" : "cancel");
        }
    }

    public interface WordTestSubmitListener {
        void wordTestSubmitListener(String result);
    }
}
