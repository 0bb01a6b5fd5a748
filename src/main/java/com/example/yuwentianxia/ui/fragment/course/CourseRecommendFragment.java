/*
 * Shows an HTML course introduction in a single text view. The text must be supplied through
 * setMessageData before the view is created, because initView reads it only once, in
 * onViewCreated.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;

public class CourseRecommendFragment extends BaseFragment {

    public Unbinder unbinder;

    @BindView(R.id.tv_course_recommend)
    public TextView tvCourseRecommend;
    public String mMessageData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_recommend, container, false);
        v.setClickable(true);
        // The binding is kept so onDestroyView can clear the text view field.
        unbinder = ButterKnife.bind(this, v);
        return v;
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

    private void initView() {
        // TextUtils.isEmpty covers both null and "", and either case shows the fixed fallback text
        // instead of parsed HTML.
        if (!TextUtils.isEmpty(mMessageData)) {
            tvCourseRecommend.setText(Html.fromHtml(mMessageData));
        } else {
            tvCourseRecommend.setText("暂无相关介绍");
        }
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {

    }

    /**
     * Only stores the value; it reaches the screen the next time the view is created, not on an
     * existing view.
     */
    public void setMessageData(String data) {
        this.mMessageData = data;
    }
}
