/*
 * Shows a trophy-award dialog whose text comes from mContent and reports the user's choice through
 * AwardCallBack as "sure" or "dismiss". The host sets the text with setmContent and the callback
 * with setAwardCallBack before the view is created. onViewCreated copies the text into the bound
 * TextView and wires the confirm button and close icon. onDismiss also reports "dismiss", so the
 * listener can hear from both a click and the closing itself.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

/*
 * 获得奖杯分享弹框
 * */
public class AwardShareDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.btn_true)
    public TextView btnTrue;
    @BindView(R.id.iv_award_delete)
    public ImageView ivAwardDelete;
    @BindView(R.id.imageView)
    public ImageView imageView;
    /**
     * Read only in initView, so a value set after the view is created does not show until the view
     * is rebuilt.
     */
    public String mContent;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //除去title
        getDialog().setCanceledOnTouchOutside(false); //设置点击屏幕Dialog不消失
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));//设置dialog透明
        View v = inflater.inflate(R.layout.award_share_dialog_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void initView(){
        // A null mContent leaves the text view empty.
        context.setText(mContent);


    }

    private void setListener(){
        btnTrue.setOnClickListener(this);
        ivAwardDelete.setOnClickListener(this);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including those started by the two clicks below. A tap on the
        // confirm button can therefore yield both "sure" and "dismiss", and the close icon can
        // yield "dismiss" twice.
        if (awardCallBack!=null){
            awardCallBack.awardCallBack("dismiss");
        }
    }

    @Override
    public void onClick(View view) {
        // Both branches call dismiss first and then the callback; any other id does nothing.
        switch (view.getId()){
            case R.id.btn_true:
                 dismiss();
                 if (awardCallBack!=null){
                     awardCallBack.awardCallBack("sure");
                 }

                 break;
            case R.id.iv_award_delete:
                dismiss();
                if (awardCallBack!=null){
                    awardCallBack.awardCallBack("dismiss");
                }
        }
    }



    /**
     * Optional; while it is null, choices and dismissals go unreported.
     */
    public AwardCallBack awardCallBack;
    public void setAwardCallBack(AwardCallBack awardCallBack){

        this.awardCallBack=awardCallBack;
    }
    /*
     * 回调
     * */
    public interface AwardCallBack {
        void awardCallBack(String result);
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }


}
