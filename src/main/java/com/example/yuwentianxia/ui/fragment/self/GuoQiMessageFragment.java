package com.example.yuwentianxia.ui.fragment.self;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yuwentianxia.R;

/**
 * The expiry dialog: shows why the account needs a new activation number and takes one. "ok"
 * hands the typed number to the listener (BaseActivity binds it through UserService.bindNumber and
 * closes this dialog on success); the close icon calls close(). A plain Dialog wrapper, built once
 * per activity and shown again when needed.
 */
public class GuoQiMessageFragment {

    public Context context;
    public Dialog dialog;
    public TextView tvMessage;
    public EditText edtNumber;
    public TextView tvOk;
    public ImageView ivClose;
    public OnClcik onClcik;

    public GuoQiMessageFragment(Context context, String message) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.guo_qi_message_dialog);
        // Only the buttons close it: the account stays blocked until a number is bound.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        tvMessage = (TextView) dialog.findViewById(R.id.tv_guoqi_message);
        edtNumber = (EditText) dialog.findViewById(R.id.edt_guoqi_number);
        tvOk = (TextView) dialog.findViewById(R.id.tv_guoqi_ok);
        ivClose = (ImageView) dialog.findViewById(R.id.iv_guoqi_close);
        tvMessage.setText(message);
        edtNumber.setHint("请输入兑换码");
        tvOk.setText("确定");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClcik != null) {
                    onClcik.ok(edtNumber.getText().toString());
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClcik != null) {
                    onClcik.close();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setOnClcik(OnClcik onClcik) {
        this.onClcik = onClcik;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public interface OnClcik {
        void close();

        void ok(String result);
    }
}
