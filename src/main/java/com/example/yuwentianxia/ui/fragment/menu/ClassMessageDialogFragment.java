/*
 * Shows a notice text in an untitled dialog with a transparent window and two controls. The caller
 * sets the text and the callback before showing. onCreateView shapes the window and binds the
 * views, and onViewCreated fills them and sends both taps to onClick. onClick closes the dialog
 * and, only for the view button, passes the same text back.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/**
 * The class notice shown the first time a class is opened. "View" hands the notice text to the
 * callback (the class screen then opens the notice); the close icon only closes.
 */
public class ClassMessageDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_class_message_content)
    public TextView tvClassMessageContent;
    @BindView(R.id.tv_class_message_look)
    public TextView tvClassMessageLook;
    @BindView(R.id.iv_class_message_close)
    public ImageView ivClassMessageClose;

    /**
     * Stays null unless setContent runs before the view is created. The same value is displayed
     * and later handed to the callback.
     */
    public String mContent;

    /**
     * Optional: when null, tapping the view button only closes the dialog.
     */
    public ClassMessageCallBack classMessageCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title removal and the transparent background (color 0) are set here, before the
        // layout is returned, so only the layout's own shape shows. Outside taps do not close this
        // dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.class_message_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvClassMessageContent.setText(mContent);
        tvClassMessageLook.setText("查看公告");
        tvClassMessageLook.setOnClickListener(this);
        ivClassMessageClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_class_message_look:
                // dismiss comes first, so whatever the callback does runs after the dialog has
                // been asked to close.
                dismiss();
                if (classMessageCallBack != null) {
                    classMessageCallBack.classMassageCallBack(mContent);
                }
                break;
            // Any other id, here the close icon, just closes without calling back.
            default:
                dismiss();
                break;
        }
    }

    /**
     * Read when the view is created, so set it before show().
     */
    public void setContent(String content) {
        this.mContent = content;
    }

    public void setClassMessageCallBack(ClassMessageCallBack classMessageCallBack) {
        this.classMessageCallBack = classMessageCallBack;
    }

    public interface ClassMessageCallBack {
        void classMassageCallBack(String content);
    }
}
