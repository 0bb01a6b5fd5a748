/*
 * Displays a full-width dialog with a transparent background that announces a successful clock-in,
 * showing a running day total and a coin count, and reports its closing through ClockInSuccess.
 * Callers set both counts and the listener before showing it. onCreateView configures the window
 * and binds views, onViewCreated fills the texts and click handlers, and onDestroyView releases
 * the bindings.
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

public class MyClockInSuccessFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_cydk_dismiss)
    public ImageView ivCydkDismiss;
    @BindView(R.id.tv_cydk_success_daycount)
    public TextView tvCydkSuccessDaycount;
    @BindView(R.id.tv_cydk_success_goldcount)
    public TextView tvCydkSuccessGoldcount;
    @BindView(R.id.tv_cydk_success_sure)
    public TextView tvCydkSuccessSure;

    public interface ClockInSuccess{
        void ClockInSuccess(String goal);
    }
    //点击事件监听接口
    public ClockInSuccess mClickListener;

    //设置点击监听的公共方法
    public void setListener(ClockInSuccess onClickListener){
        mClickListener = onClickListener;
    }

    public Unbinder unbinder;

    /**
     * Read only once, in initView, so set them with setmDayCount and setmGoldCount before the view
     * is created; later changes never reach texts that are already filled. Both default to 0.
     */
    public int mDayCount;
    public int mGoldCount;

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
        View root = inflater.inflate(R.layout.fragment_my_clock_in_success, container, false);
        // The returned Unbinder is kept so that onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; after this they read as null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView(){
        ivCydkDismiss.setOnClickListener(this);
        tvCydkSuccessSure.setOnClickListener(this);
        // With mDayCount 7 this shows "您已累计打卡7天", and with mGoldCount 20 the next line shows
        // "获得金币20个".
        tvCydkSuccessDaycount.setText("您已累计打卡" + mDayCount + "天");
        tvCydkSuccessGoldcount.setText("获得金币"+ mGoldCount + "个");
    }

    public void setmDayCount(int mDayCount) {
        this.mDayCount = mDayCount;
    }

    public void setmGoldCount(int mGoldCount) {
        this.mGoldCount = mGoldCount;
    }

    @Override
    public void onClick(View v) {
        // The close icon and the confirm text both send the same "dismiss" value, so the listener
        // cannot tell them apart. The listener is called before dismiss, and with no listener set
        // the tap only closes the dialog.
        switch (v.getId()){
            case R.id.iv_cydk_dismiss:
                if (mClickListener != null){
                    mClickListener.ClockInSuccess("dismiss");
                }
                dismiss();
                break;
            case R.id.tv_cydk_success_sure:
                if (mClickListener != null){
                    mClickListener.ClockInSuccess("dismiss");
                }
                dismiss();
                break;
        }
    }
}
