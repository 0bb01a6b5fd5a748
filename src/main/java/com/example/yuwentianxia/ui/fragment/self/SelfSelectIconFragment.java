/*
 * Bottom sheet with two picture-source choices and a cancel button; it reports the choice to the
 * hosting activity when that activity implements tabClickListener. onCreateView pins a full-width
 * window to the bottom and binds the three buttons. onViewCreated sets their labels and routes all
 * three clicks to onClick. The two choice buttons go through report, which resolves the listener,
 * closes the sheet and passes the fixed type string; every other click only closes the sheet.
 */
package com.example.yuwentianxia.ui.fragment.self;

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
 * Bottom sheet choosing where a picture comes from. The host activity is the listener; it gets
 * "paizhao" (camera) or "xiangce" (album). Cancel closes without reporting.
 */
public class SelfSelectIconFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.cancel)
    public Button cancel;
    @BindView(R.id.tv_paizhao)
    public Button tvPaizhao;
    @BindView(R.id.tv_xiangce)
    public Button tvXiangce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the confirm dialogs, a tap outside the sheet closes it, with no report.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Zero decor padding plus the MATCH_PARENT width make the sheet span the full screen
        // width.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.self_select_icon_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPaizhao.setText("拍照");
        tvXiangce.setText("从相册选择");
        cancel.setText("取消");
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvXiangce.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_paizhao:
                report("paizhao");
                break;
            case R.id.tv_xiangce:
                report("xiangce");
                break;
            // The cancel button, and any other view routed here, lands in this branch: close, no
            // report.
            default:
                dismiss();
                break;
        }
    }

    private void report(String type) {
        // Read before dismiss, while the fragment is still attached.
        tabClickListener listener = getActivity() instanceof tabClickListener ? (tabClickListener) getActivity() : null;
        // The sheet is closed between reading the listener and calling it, so it is already going
        // away when the activity handles the choice.
        dismiss();
        if (listener != null) {
            // Example: tapping the album button calls tabClickComplete("xiangce"); the camera
            // button passes "paizhao".
            listener.tabClickComplete(type);
        }
    }

    public interface tabClickListener {
        void tabClickComplete(String type);
    }
}
