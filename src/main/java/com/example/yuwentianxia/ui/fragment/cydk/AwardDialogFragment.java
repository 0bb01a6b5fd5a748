/*
 * Shows a borderless, untitled reward dialog whose picture and message depend on mType and
 * mContent, and reports how it closed through AwardCallBack. The setters must be called before the
 * view is created, because initView reads both fields in onViewCreated. Tapping the confirm button
 * or the close icon dismisses the dialog and sends "sure" or "dismiss" directly, and clickHandled
 * keeps onDismiss from sending a second "dismiss". Any other dismissal makes onDismiss send
 * "dismiss".
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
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

public class AwardDialogFragment extends DialogFragment implements View.OnClickListener {



    /**
     * 弹窗内容
     */
    @BindView(R.id.context)
    public TextView context;
    /**
     * 确定按钮
     */
    @BindView(R.id.btn_true)
    public TextView btnTrue;
    /**
     * 叉
     */
    @BindView(R.id.iv_award_delete)
    public ImageView ivAwardDelete;
    @BindView(R.id.imageView)
    public ImageView imageView;

    public String mType;
    public String mContent;

    public AwardCallBack awardCallBack;

    /**
     * Set by onClick just before dismiss() and cleared at the end of onDismiss, so it only
     * suppresses the callback for the dismissal that the click itself started.
     */
    private boolean clickHandled;

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Only the exact string "share" selects the share picture and plain text; null or any
        // other type gets the registration picture and message.
        if ("share".equals(mType)) {
            imageView.setImageResource(R.mipmap.share_success_bg);
            context.setText("恭喜获得" + mContent + "金币奖励");
        } else {
            imageView.setImageResource(R.mipmap.register_success_bg);
            // Html.fromHtml parses the br and font tags, so the message shows on two lines with
            // the second line coloured.
            context.setText(Html.fromHtml("恭喜获得" + mContent +"金币奖励<br/><font color='#44BDFF'>完善信息</font>获额外奖励"));
        }

    }

    private void setListener() {
        btnTrue.setOnClickListener(this);
        ivAwardDelete.setOnClickListener(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so this comes
        // first; touches outside do not close the dialog, and the transparent background lets the
        // layout's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.award_dialog_fragment, container, false);
        // Binding here fills the four view fields that initView and setListener use later in
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This runs on every dismissal, but notifies the callback only for dismissals not started in
     * onClick, which sends its own value.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (awardCallBack!=null && !clickHandled){
            awardCallBack.awardCallBack("dismiss");
        }
        // Reset after each dismissal so the flag never carries over to a later showing of the same
        // instance.
        clickHandled = false;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_true:
                clickHandled = true;
                dismiss();
                if (awardCallBack != null) {
                    awardCallBack.awardCallBack("sure");
                }
                break;
            case R.id.iv_award_delete:
                clickHandled = true;
                dismiss();
                if (awardCallBack != null) {
                    awardCallBack.awardCallBack("dismiss");
                }
                break;
            default:
                break;
        }
    }

    public interface AwardCallBack {
        /**
         * @param type dismiss 关闭  sure 去完善信息
         */
        void awardCallBack(String type);
    }

    public void setAwardCallBack(AwardCallBack awardCallBack) {
        this.awardCallBack = awardCallBack;
    }
}
