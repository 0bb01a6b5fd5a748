/*
 * Presents a full-width share dialog with six share targets, a cancel button and a dismiss area,
 * and reports the chosen target to a registered listener as a short string key. ButterKnife binds
 * the views in onCreateView, then onViewCreated makes this fragment the click handler for every
 * bound view. onClick maps each view id to its key and then closes the dialog. The host registers
 * the callback through the public setListener; the private overload only wires clicks.
 */
package com.example.yuwentianxia.ui.fragment.luyin;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/**
 * 课时录音分享
 */

public class LessonRecordShareDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.cancel)   public TextView cancel;
    @BindView(R.id.tv_weixin)   public TextView tvWeixin;
    @BindView(R.id.tv_pengyouquan)   public TextView tvPengyouquan;
    @BindView(R.id.tv_weibo)   public TextView tvWeibo;
    @BindView(R.id.tv_qq)   public TextView tvQq;
    @BindView(R.id.tv_kongjian)   public TextView tvKongjian;
    @BindView(R.id.tv_yunxueshe)   public TextView tvYunxueshe;
    @BindView(R.id.rl_dismiss)public RelativeLayout rlDismiss;
    /**
     * Receives the share key; if it stays null, taps still close the dialog but report nothing.
     */
    public lessonRecordShareListener listener;

    @Override
    public void onClick(View view) {
        // Each share branch notifies the listener before dismissing. Cancel and rl_dismiss only
        // close the dialog, so the listener never hears about a cancelled share, and an unmatched
        // id does nothing.
        switch (view.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_weixin://微信好友
                 if(listener!=null){
                     listener.lessonRecordShareListener("shareweixin");
                 }
                dismiss();
                break;
            case R.id.tv_pengyouquan://微信朋友圈
                if(listener!=null){
                    listener.lessonRecordShareListener("sharepengyouquan");
                }
                dismiss();
                break;
            case R.id.tv_weibo:
                if(listener!=null){
                    listener.lessonRecordShareListener("shareWeiBo");
                }
                dismiss();
                break;
            case R.id.tv_qq:
                if(listener!=null){
                    listener.lessonRecordShareListener("shareQQ");
                }
                dismiss();
                break;
            case R.id.tv_kongjian:
                if(listener!=null){
                    listener.lessonRecordShareListener("sharekongjian");
                }
                dismiss();
                break;
            case R.id.tv_yunxueshe:  //云学社分享
                if(listener!=null){
                    listener.lessonRecordShareListener("shareYunXue");
                }
                dismiss();
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs before inflation, while the dialog's content has not yet been set,
        // which requestWindowFeature requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //除去title
        getDialog().setCanceledOnTouchOutside(false); //设置点击屏幕Dialog不消失
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));//设置dialog透明
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0); //除去父容器的padding值
        // Full-width, content-height window; together with the zero decor padding above, the
        // dialog reaches both screen edges.
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();//全局设置Diglog
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);
        View v = inflater.inflate(R.layout.share_yunxue_dialog_fragment, container, false);
        // Binding here means every view field is set by the time onViewCreated attaches the click
        // handlers.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so each field used by setListener is
        // non-null.
        setListener();
    }
    /*
 * 回调
 * */
    public interface lessonRecordShareListener {
        /**
         * Receives one of "shareweixin", "sharepengyouquan", "shareWeiBo", "shareQQ",
         * "sharekongjian" or "shareYunXue"; the keys differ in letter case, so compare them
         * exactly.
         */
        void lessonRecordShareListener(String result);
    }

    /**
     * Stores the callback, unlike the no-argument overload, which attaches click handlers. It may
     * be called before or after the dialog is shown, since onClick reads the field at tap time.
     */
    public void setListener(lessonRecordShareListener listener){
        this.listener=listener;
    }
    /**
     * All eight bound views route to onClick; a view left out here would ignore taps.
     */
    private void setListener() {
        cancel.setOnClickListener(this);
        tvWeixin.setOnClickListener(this);
        tvPengyouquan.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        tvYunxueshe.setOnClickListener(this);
        tvQq.setOnClickListener(this);
        tvKongjian.setOnClickListener(this);
        rlDismiss.setOnClickListener(this);
    }
}
