/*
 * Shows a class's homework on two pages, kept in step by a pair of radio buttons and by swiping.
 * initView creates two fragments that share one Bundle carrying the class id and puts them in a
 * ViewPager. setListener then links the pager and the radio group both ways: checking a button
 * moves the pager, and selecting a page checks the matching button.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ViewPagerAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildFalseFragment;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildTrueFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:班级作业
 */
public class ClassOperationActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.RadioGroup)
    public RadioGroup RadioGroup;
    @BindView(R.id.vp_operation)
    public ViewPager vpOperation;
    @BindView(R.id.radioButton_left)
    public RadioButton radioButtonLeft;
    @BindView(R.id.radioButton_right)
    public RadioButton radioButtonRight;

    private void initView() {
        // The id arrives under the "id" extra but is passed to the fragments under "classId"; both
        // fragments get the same Bundle object.
        String classId = getIntent().getStringExtra("id");
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        List<Fragment> fragments = new ArrayList<>();
        Fragment falseFragment = new OperationChildFalseFragment();
        falseFragment.setArguments(bundle);
        Fragment trueFragment = new OperationChildTrueFragment();
        trueFragment.setArguments(bundle);
        // List order fixes the page indices: OperationChildFalseFragment is page 0 (left button)
        // and OperationChildTrueFragment is page 1 (right button).
        fragments.add(falseFragment);
        fragments.add(trueFragment);
        FragmentManager manager = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(manager,fragments);
        vpOperation.setAdapter(adapter);
    }

    @OnClick(R.id.iv_class_operation_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    private void setListener() {
        vpOperation.setOnPageChangeListener(this);
        // Registered before the default check below, so that check also goes through this listener
        // and moves the pager to page 0.
        RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any other checked id leaves the current page unchanged.
                    switch (checkedId) {
                        case R.id.radioButton_left:
                            vpOperation.setCurrentItem(0);
                            break;
                        case R.id.radioButton_right:
                            vpOperation.setCurrentItem(1);
                            break;
                    }
                }
            });
            // 默认显示第一页
            radioButtonLeft.setChecked(true);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first here, and the views are bound before initView and setListener
        // use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_operation);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe to page 1 checks the right button, which fires onCheckedChanged and calls
        // setCurrentItem(1) on the page already shown; setChecked on a button that is already
        // checked reports no change, so the chain stops there.
        switch (position) {
            case 0:
                radioButtonLeft.setChecked(true);
                break;
            case 1:
                radioButtonRight.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
