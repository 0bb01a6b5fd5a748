/*
 * A full-screen, untitled comment-entry dialog. Callers configure it through setContent, setHint,
 * setmType and setCallBack before it is shown. onViewCreated applies those values to the bound
 * views, raises the soft keyboard after a short delay and wires the click handlers. Every exit
 * path reads the EditText into mMessage and reports it through EditDanMuCallBack with a tag. The
 * commit button sends "send", but only when the text is non-empty. The share button sends "share".
 * Tapping the background or hiding the keyboard sends "dismiss". ButterKnife binds the view fields
 * in onCreateView, and onDestroyView releases them.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.utils.SoftKeyBoardListener;

//XML对话框DialogFragment
public class FaTieDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Full-screen backdrop; tapping it reports the current text as "dismiss" and closes the
     * dialog.
     */
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.tv_study_detail_share)
    TextView tvStudyDetailShare;
    @BindView(R.id.tv_study_detail_commit)
    TextView tvStudyDetailCommit;
    @BindView(R.id.tv_study_detail_write)
    EditText tvStudyDetailWrite;
    /**
     * Holds the binding created in onCreateView so that onDestroyView can release the view fields.
     */
    private Unbinder unbinder;
    private EditDanMuCallBack mCallBack;//定义弹幕的接口，也可以改为监听
    private String mMessage;//定义一个String类型用来记录EditText中的文字

    /**
     * Initial text set by setContent before showing; onViewCreated applies it unless it is empty
     * or equal to the prompt text.
     */
    private String Content;
    private String Hint;
    /**
     * 1 and 2 label the button as reply, and 2 also hides the share button; any other value leaves
     * the label from the layout.
     */
    private int mType;//0表示发布

    public void setCallBack(EditDanMuCallBack callBack){
        mCallBack = callBack;
    }

    /**
     * Receives (type, text), where type is "send", "share" or "dismiss"; for "dismiss" an empty
     * field is passed as "".
     */
    public interface EditDanMuCallBack{
        void callback(String type, String MessageNew);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//DialogFragment没有标题栏

        // Outside touches do not cancel; the full-screen vBg takes those taps so the text can be
        // reported before dismissing.
        getDialog().setCanceledOnTouchOutside(false);

        // A transparent background, zero decor padding and MATCH_PARENT width and height make the
        // layout fill the whole window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.fragment_fa_tie_dialog,container,false);

        // Binding must happen here, before onViewCreated reads the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields once the view hierarchy is gone; they stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty Content leaves the layout's own text; the prompt string itself counts as
        // no content, so it is never typed into the field.
        if (!TextUtils.isEmpty(Content)) {
            if (!"说说你的看法…".equals(Content)){
                tvStudyDetailWrite.setText(Content);
            }
        }
        if (!TextUtils.isEmpty(Hint)) {
            tvStudyDetailWrite.setHint(Hint);
        }
        switch (mType) {
            case 0:
                tvStudyDetailCommit.setText("发布");
                break;
            case 1:
                tvStudyDetailCommit.setText("回复");
                break;
            case 2:
                tvStudyDetailCommit.setText("回复");
                tvStudyDetailShare.setVisibility(View.GONE);
                break;
        }
        //监听输入法隐藏和显示
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                if (getDialog() == null) {
                    return;
                }
                mMessage = tvStudyDetailWrite.getText().toString();
                if (mCallBack != null) {
                    if (!TextUtils.isEmpty(getMessage())) {
                        mCallBack.callback("dismiss", getMessage());
                    } else {
                        mCallBack.callback("dismiss","");
                    }
                }
                getDialog().dismiss();
            }

            @Override
            public void keyBoardShow(int height) {

            }
        });
        //延迟100毫秒再调用showInputMethod
        Handler handler = new Handler();
        // The Handler is created on the UI thread here, so showInputMethod runs on that thread
        // after 100 ms.
        handler.postDelayed(new Runnable() {
            public void run() {
                showInputMethod();
            }
        }, 100);
        tvStudyDetailShare.setOnClickListener(this);
        tvStudyDetailCommit.setOnClickListener(this);
        vBg.setOnClickListener(this);
    }

    //显示输入法
    private void showInputMethod() {
        // toggleSoftInput flips the keyboard state instead of forcing it open, so this expects the
        // keyboard to be hidden when the dialog appears.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private String getMessage() {
        return mMessage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_study_detail_commit:
                // Empty input shows a toast and keeps the dialog open; non-empty text is sent with
                // the "send" tag.
                mMessage = tvStudyDetailWrite.getText().toString();
                if (TextUtils.isEmpty(mMessage)) {
                    Toast.makeText(getActivity(), "说点什么吧~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.callback("send",mMessage);//这里返回EditText中的文字
                    getDialog().dismiss();
                }
                break;
            case R.id.tv_study_detail_share:

                // Unlike commit, share is reported even when the field is empty.
                mMessage = tvStudyDetailWrite.getText().toString();
                if (mCallBack != null) {
                    mCallBack.callback("share",mMessage);//这里返回EditText中的文字
                    getDialog().dismiss();
                }
                break;
            case R.id.v_bg:
                // Same reporting as the keyboard-hide path: empty text is passed as "" and the
                // dialog always closes.
                mMessage = tvStudyDetailWrite.getText().toString();
                if (mCallBack != null) {
                    if (!TextUtils.isEmpty(mMessage)) {
                        mCallBack.callback("dismiss",mMessage);
                    } else {
                        mCallBack.callback("dismiss","");
                    }
                }
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads it only once.
     */
    public void setContent(String content) {
        Content = content;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
