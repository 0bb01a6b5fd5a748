/*
 * Shows a blocking confirmation dialog with a transparent background, a confirm button and a close
 * icon. Each control dismisses the dialog and reports which one was pressed through
 * ShareSuccessCallBack. onCreateView sets up the dialog window and binds the views, and
 * onViewCreated then attaches the click handlers, so callers may set the callback with
 * setShareSuccessCallBack any time before a tap.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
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

public class ClockSuccessDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_true)
    public TextView btnTrue;
    @BindView(R.id.iv_share_delete)
    public ImageView ivShareDelete;

    public ShareSuccessCallBack shareSuccessCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置是否触摸对话框外面可取消
        getDialog().setCanceledOnTouchOutside(false);
        // Together with the touch-outside setting and the key listener below, this leaves the two
        // buttons as the only ways to close the dialog.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every Back key event, both down and up, so the dialog never sees it;
                // all other keys fall through by returning false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        //透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View root = inflater.inflate(R.layout.clock_success_dialog_fragment, container, false);
        // Binding here, before onViewCreated, ensures btnTrue and ivShareDelete are set by the
        // time setListener runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
        btnTrue.setOnClickListener(this);
        ivShareDelete.setOnClickListener(this);
    }

    private void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_true:
                // Dismisses first, then reports "sure"; with no callback set, the tap only closes
                // the dialog.
                dismiss();
                if (shareSuccessCallBack != null) {
                    shareSuccessCallBack.shareSuccessCallBack("sure");
                }
                break;
            case R.id.iv_share_delete:
                // The close icon reports "dismiss" after closing, and likewise does nothing more
                // when no callback is set.
                dismiss();
                if (shareSuccessCallBack != null) {
                    shareSuccessCallBack.shareSuccessCallBack("dismiss");
                }
                break;
        }
    }

    public interface ShareSuccessCallBack {
        void shareSuccessCallBack(String module);
    }

    public void setShareSuccessCallBack(ShareSuccessCallBack shareSuccessCallBack) {
        this.shareSuccessCallBack = shareSuccessCallBack;
    }
}
