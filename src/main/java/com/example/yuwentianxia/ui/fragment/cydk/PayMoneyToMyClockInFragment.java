/*
 * Asks the user, in a full-width dialog with a transparent background, whether to pay in order to
 * clock in, and passes the answer to a PayMoneyToClockIn listener. onCreateView configures the
 * window and binds views, onViewCreated attaches the click handlers, and onDestroyView releases
 * the bindings. Callers register the listener through setListener before showing the dialog.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import butterknife.Unbinder;

import com.example.yuwentianxia.R;

public class PayMoneyToMyClockInFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_pay_money_delete)
    public ImageView ivPayMoneyDelete;
    @BindView(R.id.tv_pay_money_go)
    public TextView tvPayMoneyGo;

    public interface PayMoneyToClockIn {
        void PayMoneyToClockIn(String goal);
    }

    //点击事件监听接口
    public PayMoneyToClockIn mClickListener;

    //设置点击监听的公共方法
    public void setListener(PayMoneyToClockIn onClickListener) {
        mClickListener = onClickListener;
    }

    public Unbinder unbinder;

    /**
     * Only touch-outside cancelling is turned off; the Back key can still cancel the dialog, and
     * that path never calls mClickListener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置是否触摸对话框外面可取消
        getDialog().setCanceledOnTouchOutside(false);

        //透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //将装饰View的padding设置为0
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获取布局参数
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //宽度铺满屏幕，高度自适应内容
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置参数
        getDialog().getWindow().setAttributes(params);
        View root = inflater.inflate(R.layout.fragment_pay_money_to_my_clock_in, container, false);
        // Kept for onDestroyView; the bound fields stay null until this call runs.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        ivPayMoneyDelete.setOnClickListener(this);
        tvPayMoneyGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close icon answers "no" and the go button answers "yes". The listener hears the
        // answer before the dialog is dismissed, and with no listener set the tap only closes it.
        switch (v.getId()) {
            case R.id.iv_pay_money_delete:
                if (mClickListener != null) {
                    mClickListener.PayMoneyToClockIn("no");
                }
                dismiss();
                break;
            case R.id.tv_pay_money_go:
                if (mClickListener != null) {
                    mClickListener.PayMoneyToClockIn("yes");
                }
                dismiss();
                break;
        }
    }
}
