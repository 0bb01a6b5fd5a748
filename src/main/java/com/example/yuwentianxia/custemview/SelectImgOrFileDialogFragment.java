/*
 * Bottom-anchored dialog with three buttons. onCreateView sets up the dialog window (no title,
 * transparent background, no decor padding, full width, wrapped height, bottom gravity) and then
 * inflates and binds the layout. onViewCreated sets the labels and routes all three clicks to
 * onClick. onClick always dismisses, then reports "paizhao" or "tuku" to the listener if one is
 * set.
 */
package com.example.yuwentianxia.custemview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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

/**
 * Bottom sheet to add a picture: "paizhao" (camera) or "tuku" (gallery) goes to the listener and
 * closes the sheet; cancel only closes it.
 */
public class SelectImgOrFileDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_paizhao)
    public Button tvPaizhao;
    @BindView(R.id.tv_tuku)
    public Button tvTuku;
    @BindView(R.id.cancel)
    public Button cancel;

    /**
     * May be null, then every button just closes the sheet.
     */
    public tabClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so it is done
        // here, before the inflated view is handed back.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // The transparent background and zero decor padding let the layout's own background reach
        // the screen edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The changed attributes take effect only when written back with setAttributes below.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        View root = inflater.inflate(R.layout.select_img_or_file_dialog_fragment, container, false);
        // Fills the three @BindView fields from the inflated root; the returned Unbinder is not
        // kept.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPaizhao.setText("拍照");
        tvTuku.setText("从图库选择");
        cancel.setText("取消");
        tvPaizhao.setOnClickListener(this);
        tvTuku.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Can be set after show(): it is read when a button is tapped.
     */
    public void setListener(tabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_paizhao:
                // The sheet is dismissed before the listener runs, so it is already closing when
                // the listener opens the camera or gallery.
                dismiss();
                if (listener != null) {
                    listener.tabClickComplete("paizhao");
                }
                break;
            case R.id.tv_tuku:
                dismiss();
                if (listener != null) {
                    listener.tabClickComplete("tuku");
                }
                break;
            // Covers the cancel button and any other id; nothing is reported to the listener.
            default:
                dismiss();
                break;
        }
    }

    /**
     * type is "paizhao" for the camera button and "tuku" for the gallery button.
     */
    public interface tabClickListener {
        void tabClickComplete(String type);
    }
}
