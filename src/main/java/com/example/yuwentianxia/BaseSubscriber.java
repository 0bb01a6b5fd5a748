/*
 * An RxJava 1 subscriber that checks the network when it starts, can show a loading dialog, and
 * sorts BaseBean responses by error code before passing results to onSuccess. The activity is held
 * through a WeakReference for dialog work and BaseActivity calls. onNext, onCompleted and onError
 * each hide the BaseActivity progress dialog first. The two terminal callbacks also dismiss this
 * subscriber's own dialog if it is showing.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.yuwentianxia.custemview.LoadingDialog;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.internet.NetWork;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.lang.ref.WeakReference;

import rx.Subscriber;

/**
 * 主要用于判断网络状况，可以通过构造函数实现是否显示等待对话框
 */
public abstract class BaseSubscriber<T> extends Subscriber<T>{
    public static final String TAG ="BaseSubsribe" ;
    /**
     * When true, onStart creates and shows the loading dialog, provided the network check passes.
     */
    public boolean showFlag;
    public Context context;
    public Dialog dialog;
    public WeakReference<Activity> mContext;
    public BaseSubscriber(Activity activity, boolean flag){
        this.mContext= new WeakReference<>(activity);
        this.showFlag = flag;
        context = activity;
    }


    @Override
    public void onCompleted() {
        // Hides the activity's own progress dialog as well as the one this subscriber made. The
        // dialog is only touched while the activity reference is still alive.
        if ( mContext.get() instanceof BaseActivity ){
            ((BaseActivity) mContext.get()).hideProgressDialog();
        }
        if ( mContext.get()!=null ){
            if ( dialog!=null ) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        // The error is only logged: onSuccess is not called and the user sees no message, so
        // subclasses override this to react.
        if ( mContext.get() instanceof BaseActivity ){
            ((BaseActivity) mContext.get()).hideProgressDialog();
        }
        Log.i(TAG, "onError--"+e.getMessage());
        if ( mContext.get()!=null ){
            if ( dialog!=null ){
                if ( dialog.isShowing() ){
                    dialog.dismiss();
                }
            }
        }

    }


    @Override
    public void onNext(T t) {
        if ( mContext.get() instanceof BaseActivity ){
            ((BaseActivity) mContext.get()).hideProgressDialog();
        }
        // Values that are not BaseBean skip the code checks and go straight to onSuccess.
        if ( t instanceof BaseBean ){
            switch (((BaseBean) t).getErrorCode()) {
                // On a BaseActivity, codes 1005 and 1006 show their prompt and return without
                // calling onSuccess. When the activity is gone or is not a BaseActivity, they
                // break out and reach onSuccess.
                case 1005:
                    if ( mContext.get() instanceof BaseActivity ){
                        ((BaseActivity) mContext.get()).showGuoQi(((BaseBean) t).getError());
                        return;
                    }
                    break;
                case 1006:
                    if ( mContext.get() instanceof BaseActivity ){
                        ((BaseActivity) mContext.get()).showUserError();
                        return;
                    }
                    break;
                // 1007 shows the error and opens login when the activity is a BaseActivity, and
                // still reaches onSuccess.
                case 1007:
                    if ( mContext.get() instanceof BaseActivity ){
                        if(!TextUtils.isEmpty(((BaseBean) t).getError())){
                            ((BaseActivity) mContext.get()).showError(((BaseBean) t).getError());
                        }
                        ((BaseActivity) mContext.get()).toLogin();
                    }
                    break;
                default:
                    // A successful bean with any other code reaches onSuccess exactly once and
                    // then returns.
                    if (((BaseBean) t).getSuccess()) {
                        onSuccess(t);
                        return;
                    }else {
                        // A failed bean shows its error (on a BaseActivity) and then still reaches
                        // onSuccess. onSuccess must cope with failed beans.
                        if(!TextUtils.isEmpty(((BaseBean) t).getError()) && mContext.get() instanceof BaseActivity){
                            ((BaseActivity) mContext.get()).showError(((BaseBean) t).getError());
                        }
                    }
            }
        }
        // Reached for non-bean values, for 1007, for failed beans, and for 1005 or 1006 when no
        // BaseActivity is present. For example, code 1007 on a BaseActivity calls toLogin and then
        // onSuccess.
        onSuccess(t);

    }

    public abstract void onSuccess(T t);

    @Override
    public void onStart() {
        super.onStart();
        // When offline, it unsubscribes and shows a toast unless ButtonUtils.isFastDoubleClick
        // reports a recent call within 5000 ms. It then calls onCompleted itself to clear dialogs
        // and returns without creating the loading dialog.
        if (!NetWork.isNetworkConnected(context)){
            if (!isUnsubscribed()){
                unsubscribe();
            }
            if (!ButtonUtils.isFastDoubleClick(8888,5000L)){
                Toast.makeText(context, "请检查网络连接后重试~", Toast.LENGTH_SHORT).show();
            }
            onCompleted();
            return;
        }
        if ( showFlag ){
            // The null check covers createLoadingDialog returning no dialog, in which case nothing
            // is shown.
            dialog = LoadingDialog.createLoadingDialog(mContext.get(), "拼命加载中 ～(￣▽￣～)  ");
            if ( dialog != null ) {
                dialog.show();
            }
        }
    }
}
