/*
 * Shows rule text as rich text in a no-title dialog with a transparent background, full screen
 * width and content height, and reports when the dialog is dismissed. The caller sets the text
 * with setRuler before the view exists. onViewCreated renders that text if it is non-empty, sizes
 * the message box for the screen density through px2dip, and wires the close icon to dismiss.
 * Every dismissal passes true to the DisMissCallBack if one is set.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.richtext.RichText;
import com.example.yuwentianxia.utils.Arith;

public class CYDKRulerDialogFragment extends DialogFragment {
    @BindView(R.id.tv_ruler)
    public RichText tvRuler;
    @BindView(R.id.rl_message)
    public ConstraintLayout rlMessage;
    @BindView(R.id.iv_dismiss)
    public ImageView ivDismiss;

    /**
     * Read once in onViewCreated; setting it after the view exists does not change the shown text.
     */
    public String mRuler;
    public DisMissCallBack disMissCallBack;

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
        View root = inflater.inflate(R.layout.ckdy_ruler_dialog_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback fires for every dismissal, whether from the close icon or otherwise.
        if (disMissCallBack != null) {
            disMissCallBack.callBack(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty rule leaves the text view with its layout content.
        if (!TextUtils.isEmpty(mRuler)) {
           tvRuler.setRichText(mRuler);
        }
        //判断手机大小 ，然后调整框的大小
        ViewGroup.LayoutParams layoutParams = rlMessage.getLayoutParams();
        // The 606 by 795 box is scaled by density bucket, so at 320 dpi it stays 606 by 795 and
        // above 480 dpi it becomes 1212 by 1590.
        layoutParams.width = px2dip(getActivity(), 606);
        layoutParams.height = px2dip(getActivity(), 795);
        rlMessage.setLayoutParams(layoutParams);


        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //包含dpi的转换
    public int px2dip(Context context, int px) {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int dpi = dm.densityDpi;
        if (dpi <= 240) {
            return px / 2;
        } else if (dpi <= 320) {
            return px;
        } else if (dpi <= 480) {
            return (int) Arith.mul((double) px, 1.5);
        } else if (dpi > 480) {
            return (int) (px * 2);
        }
        return px;
    }

    public void setDisMissCallBack(DisMissCallBack disMissCallBack) {
        this.disMissCallBack = disMissCallBack;
    }

    /**
     * Receives true from onDismiss.
     */
    public static interface DisMissCallBack {
        public void callBack(boolean iscloes);
    }

    public void setRuler(String ruler){
        mRuler = ruler;
    }
}
