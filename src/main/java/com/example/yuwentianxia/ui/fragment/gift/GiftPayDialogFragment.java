/*
 * Presents a full-width sheet pinned to the bottom of the screen that shows an amount and two
 * payment options. newInstance stores the amount in the arguments bundle, which onViewCreated
 * reads back, so the amount is kept across fragment re-creation. A caller-set listener receives a
 * short type code when a payment option is tapped; the callback field is a plain field and is not
 * kept across re-creation.
 */
package com.example.yuwentianxia.ui.fragment.gift;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/**
 * Payment choice for an amount given to newInstance. Tapping WeChat reports "wx", Alipay "zfb";
 * either closes the sheet. The close icon closes without reporting.
 */
public class GiftPayDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    @BindView(R.id.tv_pay_weixin)
    public TextView tvPayWeixin;
    @BindView(R.id.tv_pay_zhifubao)
    public TextView tvPayZhifubao;
    @BindView(R.id.iv_pay_close)
    public ImageView ivPayClose;

    /**
     * May be null, in which case payment taps only dismiss the sheet.
     */
    public ClackCallBack callBack;

    /**
     * Builds the fragment with the amount under the key "money"; creating it with the bare
     * constructor instead leaves the amount empty.
     */
    public static GiftPayDialogFragment newInstance(String money) {
        GiftPayDialogFragment fragment = new GiftPayDialogFragment();
        Bundle args = new Bundle();
        args.putString("money", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing the decor padding, together with MATCH_PARENT width below, lets the sheet reach
        // both screen edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // BOTTOM gravity with WRAP_CONTENT height pins the sheet to the bottom edge at the height
        // of its content.
        params.gravity = Gravity.BOTTOM;
        // The changed attributes only take effect once they are set back on the window.
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.gift_pay_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String money = getArguments() == null ? null : getArguments().getString("money");
        // A missing bundle or missing value shows an empty amount instead of the text "null".
        tvPayMoney.setText(money == null ? "" : money);
        tvPayWeixin.setText("微信支付");
        tvPayZhifubao.setText("支付宝支付");
        tvPayWeixin.setOnClickListener(this);
        tvPayZhifubao.setOnClickListener(this);
        ivPayClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_weixin:
                // In both payment branches dismiss comes first; the callback then runs on the same
                // click with the sheet already closing.
                dismiss();
                if (callBack != null) {
                    callBack.PayClickCallBack("wx");
                }
                break;
            case R.id.tv_pay_zhifubao:
                dismiss();
                if (callBack != null) {
                    callBack.PayClickCallBack("zfb");
                }
                break;
            // Reached by the close icon; it closes without any callback.
            default:
                dismiss();
                break;
        }
    }

    /**
     * Can be set after show(): it is read when a payment is tapped.
     */
    public void setCallBack(ClackCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ClackCallBack {
        void PayClickCallBack(String type);
    }
}
