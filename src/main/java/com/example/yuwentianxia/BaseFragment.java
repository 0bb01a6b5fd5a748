package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.component.BaseFragmentComponent;
import com.example.yuwentianxia.component.DaggerBaseFragmentComponent;
import com.example.yuwentianxia.custemview.LoadingDialog;
import com.example.yuwentianxia.scope.Type;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 父类Fragment
 * Injects the user preferences and Retrofit in onCreate, then hands the application component to
 * setAppComponent so a subclass can run its own injection.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    @Type("user")
    public SharedPreferences userSharedPreferences;

    @Inject
    public Retrofit retrofit;

    public Dialog progressDialog;

    public BaseFragmentComponent fragmentComponent;

    /**
     * Called from onCreate, after the base injection.
     */
    public abstract void setAppComponent(AppComponent appComponent);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = getAppComponent();
        fragmentComponent = DaggerBaseFragmentComponent.builder().appComponent(appComponent).build();
        fragmentComponent.inject(this);
        setAppComponent(appComponent);
    }

    /**
     * Needs the fragment to be attached to its activity.
     */
    public AppComponent getAppComponent() {
        return ((App) requireActivity().getApplication()).getAppComponent();
    }

    /** The host's flags and course start, as BaseActivity keeps them. */
    public void saveYanZheng() {
        ((BaseActivity) requireActivity()).saveYanZheng();
    }

    public void saveGrade() {
        ((BaseActivity) requireActivity()).saveGrade();
    }

    public Intent toStudy(CourseBean courseBean) {
        return ((BaseActivity) requireActivity()).toStudy(courseBean);
    }

    /**
     * 设置页面切换动画
     */
    public void setActivityInAnim() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
        }
    }

    /*
     * 当数据加载时显示提示框
     */
    public void showProgressDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        hideProgressDialog();
        progressDialog = LoadingDialog.createLoadingDialog(getActivity(), msg);
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /*
     * 加载完关闭提示框
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // A dialog still showing would leak the activity's window.
        hideProgressDialog();
        super.onDestroyView();
    }
}
