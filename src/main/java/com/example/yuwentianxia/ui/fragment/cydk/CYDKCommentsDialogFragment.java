/*
 * Shows a full-width comment input dialog that opens the soft keyboard shortly after it appears
 * and posts the typed text for the record given as the "id" argument. The "type" argument chooses
 * the path: "fragment" uses CYDKJoinInActivity's service and notifies the parent fragment, and any
 * other value uses CYDKJoinInDetailActivity's service and notifies that activity. On a successful
 * save the listener receives "refresh" with the text and the dialog closes. A failed save keeps
 * the dialog open and shows a toast, and empty input is rejected before any request is made.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInDetailActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKCommentsDialogFragment extends DialogFragment {

    @BindView(R.id.commit_dialog_cancel)
    public TextView commitDialogCancel;
    @BindView(R.id.commit_dialog_send)
    public TextView commitDialogSend;
    @BindView(R.id.commit_dialog_title)
    public TextView commitDialogTitle;
    @BindView(R.id.commit_dialog_et)
    public EditText commitDialogEt;
    /**
     * mType and mId are read from the arguments in onViewCreated, so the fragment must be created
     * with a Bundle holding "id" and "type"; mContent is read from the input again on each send.
     */
    public String mType;
    public String mId;
    public String mContent;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero decor padding, MATCH_PARENT width and WRAP_CONTENT height make the dialog span the
        // screen width while staying only as tall as its content.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_fragment_study_more, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    private boolean isTrue() {
        mContent = commitDialogEt.getText().toString();
        // The text is taken exactly as typed, so input made only of spaces passes this check.
        if (mContent == null || mContent.equals("")) {
            Toast.makeText(getActivity(), "说点什么吧  ～(￣▽￣～) ", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void sendComment() {
        if (isTrue()) {
            // mType must be non-null at this point, and when it is "fragment" the host activity
            // must be a CYDKJoinInActivity for the cast below to succeed.
            if (mType.equals("fragment")) {

                ((CYDKJoinInActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class).idiomUserCommentSave(mId,mContent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean structure) {
                        if (structure.getSuccess()){
                            // On this path the parent fragment must implement EditCancelListener
                            // or the cast throws; with no parent fragment the listener is null and
                            // the dialog is simply dismissed.
                            CYDKCommentsDialogFragment.EditCancelListener listener = (CYDKCommentsDialogFragment.EditCancelListener) getParentFragment();
                            if (listener != null) {
                                listener.editCancelComplete("refresh",mContent);

                            }
                            dismiss();
                        }else {
                            // A false success flag leaves the dialog and the typed text in place
                            // so the user can edit the comment and send it again.
                            Toast.makeText(getActivity(),"发送失败(可能存在非法字符表情，请检查~)",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {

                ((CYDKJoinInDetailActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class).idiomUserCommentSave(mId,mContent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean structure) {
                        if (structure.getSuccess()){
                            // On this path the host activity itself is the listener, so
                            // CYDKJoinInDetailActivity must implement EditCancelListener.
                            CYDKCommentsDialogFragment.EditCancelListener listener = (CYDKCommentsDialogFragment.EditCancelListener) getActivity();
                            if (listener != null) {
                                listener.editCancelComplete("refresh",mContent);

                            }
                            dismiss();
                        }else {
                            Toast.makeText(getActivity(),"发送失败(可能存在非法字符表情，请检查~)",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mId = getArguments().getString("id");
        mType = getArguments().getString("type");
        commitDialogTitle.setText("评论");
        // The keyboard is toggled 100 ms later rather than during view creation, once the dialog
        // window is showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openInputMethod(CYDKCommentsDialogFragment.this);
            }
        }, 100);
    }

    private static void openInputMethod(CYDKCommentsDialogFragment fragment) {
        fragment.showInputMethod();
    }

    /**
     * 切换输入法的显示和隐藏
     */
    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so if the keyboard is already
        // visible this call hides it.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    public interface EditCancelListener {
        void editCancelComplete(String type,String content);
    }


    /**
     * Cancel closes without sending; send checks the input and posts it, and the dialog closes
     * only after a successful reply.
     */
    @OnClick({R.id.commit_dialog_cancel, R.id.commit_dialog_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_dialog_cancel:
                dismiss();
                break;
            case R.id.commit_dialog_send:
                sendComment();
                break;
            default:
                break;
        }
    }
}
