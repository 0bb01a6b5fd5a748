/*
 * Offers four choices and a cancel button in a no-title dialog with full width and content height.
 * Each choice passes a fixed key ("paizhao", "shipin", "tuku" or "yuyin") to the registered
 * tabClickListener and then dismisses; cancel only dismisses. Click handlers are attached in
 * onViewCreated, after the button fields are bound in onCreateView.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

public class CYDKSelectDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_paizhao)
    public Button tvPaizhao;
    @BindView(R.id.tv_shipin)
    public Button tvShipin;
    @BindView(R.id.tv_tuku)
    public Button tvTuku;
    @BindView(R.id.cancel)
    public Button cancel;
    @BindView(R.id.tv_yuyin)
    public Button tvYuyin;
    /**
     * Optional; when it is null, the choices just close the dialog.
     */
    public tabClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        View root = inflater.inflate(R.layout.cydk_selecticon_dialog_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    /**
     * Registers the choice callback; the private overload below only wires the buttons to onClick.
     */
    public void setListener(tabClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvShipin.setOnClickListener(this);
        tvYuyin.setOnClickListener(this);
        tvTuku.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each choice calls the listener before dismiss, so it runs while the dialog is still
        // attached; IDs not listed here are ignored.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_paizhao:
                if (listener != null) {
                    listener.tabClickComplete("paizhao");
                }
                dismiss();
                break;
            case R.id.tv_shipin:
                if (listener != null) {
                    listener.tabClickComplete("shipin");
                }
                dismiss();
                break;
            case R.id.tv_tuku:
                if (listener != null) {
                    listener.tabClickComplete("tuku");
                }
                dismiss();
                break;
            case R.id.tv_yuyin:
                if (listener != null) {
                    listener.tabClickComplete("yuyin");
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives one of the four fixed key strings sent by onClick.
     */
    public static interface tabClickListener {
        public void tabClickComplete(String type);
    }
}
