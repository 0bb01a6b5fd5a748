/*
 * Inflates the teacher-message layout, binds an avatar image and two text views through
 * ButterKnife, and once the view exists posts a CourseVideoEventMessage on the default EventBus.
 * The binding lasts from onCreateView until onDestroyView, so the view fields are null outside
 * that span.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.event.CourseVideoEventMessage;

import org.greenrobot.eventbus.EventBus;

public class CourseTeacherMessageFragment extends BaseFragment {
    public Unbinder unbinder;

    @BindView(R.id.iv_laoshi_icon)
    public ImageView ivLaoshiIcon;
    @BindView(R.id.tv_laoshi_name)
    public TextView tvLaoshiName;
    @BindView(R.id.tv_laoshi_jianjie)
    public TextView tvLaoshiJianjie;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_teacher_message,container,false);
        // Kept so onDestroyView can clear the three bound fields.
        unbinder = ButterKnife.bind(this,view);
        // A clickable root consumes touches, so taps on blank areas do not fall through to views
        // beneath this fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    private void initView(){
        // Posted again each time the view is recreated, since onViewCreated runs once per view.
        EventBus.getDefault().post(new CourseVideoEventMessage(10002, true, ""));

    }

    @Override
    public void setAppComponent(AppComponent component) {

    }
}
