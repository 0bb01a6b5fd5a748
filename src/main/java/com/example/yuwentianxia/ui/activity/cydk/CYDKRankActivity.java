/*
 * Shows two ranking pages for one activity, today's and all-time, in a ViewPager kept in step with
 * two radio buttons and two indicator images. onCreate binds the views, injects, builds the pages,
 * then attaches the listeners. Page 0 is today and page 1 is all-time. That order is fixed by the
 * fragment list and repeated in every switch. Syncing in either direction goes through hind, which
 * unchecks both buttons and hides both indicators before the chosen pair is turned back on.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ViewPagerAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.cydk.CYDKRankActivityComponent;
import com.example.yuwentianxia.component.cydk.DaggerCYDKRankActivityComponent;
import com.example.yuwentianxia.ui.fragment.cydk.AllRankFragment;
import com.example.yuwentianxia.ui.fragment.cydk.TodayRankFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CYDKRankActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_cydk_rank_today)
    public TextView tvCydkRankToday;
    @BindView(R.id.tv_cydk_rank_all)
    public TextView tvCydkRankAll;
    @BindView(R.id.cydk_rank_group)
    public RadioGroup cydkRankGroup;
    @BindView(R.id.radiobtn_today_rank)
    public RadioButton radiobtnTodayRank;
    @BindView(R.id.radiobtn_all_rank)
    public RadioButton radiobtnAllRank;
    @BindView(R.id.rank_ViewPager)
    public ViewPager rankViewPager;
    @BindView(R.id.iv_cydk_rank_back)
    public ImageView ivCydkRankBack;
    @BindView(R.id.cydk_rank)
    public TextView tvCydkRankAcitonName; //活动名称
    @BindView(R.id.iv_today_rank)
    public ImageView ivTodayRank;
    @BindView(R.id.iv_all_rank)
    public ImageView ivAllRank;
    @BindView(R.id.v_ancher)
    public View vAncher;
    public String mActionId;   //活动Id
    public String mActionName; //活动名称
    public CYDKRankActivityComponent activityComponent2;
    @Inject
    public Retrofit retrofit;
    @Inject
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkrank);
        // Views must be bound before initView and setListnener, since both use the bound fields.
        ButterKnife.bind(this);
        activityComponent2=DaggerCYDKRankActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent2.inject(this);
        initView();
        setListnener();
    }

    private void initView() {
        Intent intent=getIntent();
        // If either extra is absent, its field stays null, and getActionId then returns null.
        mActionId=intent.getStringExtra("activityId");
        mActionName=intent.getStringExtra("activityName");
        // A null or empty name is replaced by the fixed label 活动.
        tvCydkRankAcitonName.setText(TextUtils.isEmpty(mActionName)?"活动":mActionName);
        // vAncher is shown on API 19 and above and removed from the layout below that.
        if (Build.VERSION.SDK_INT>=19){
            vAncher.setVisibility(View.VISIBLE);
        }else{
            vAncher.setVisibility(View.GONE);
        }

        TodayRankFragment todayRankFragment=new TodayRankFragment();
        AllRankFragment allRankFragment=new AllRankFragment();
        // List order sets the page indices: today at 0 and all-time at 1. These must match the
        // cases in onPageSelected and onCheckedChanged.
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(todayRankFragment);
        fragmentList.add(allRankFragment);
        FragmentManager fm=getSupportFragmentManager();
        ViewPagerAdapter viewPagerAdapter=new ViewPagerAdapter(fm,fragmentList);
        rankViewPager.setAdapter(viewPagerAdapter);
    }
    private void setListnener(){
        ivCydkRankBack.setOnClickListener(this);
        rankViewPager.setOnPageChangeListener(this);
        radiobtnTodayRank.setOnCheckedChangeListener(this);
        radiobtnAllRank.setOnCheckedChangeListener(this);
        // Checking today after the listeners are attached runs onCheckedChanged. That selects page
        // 0 and shows ivTodayRank, so the first state is set the same way a tap would set it. The
        // adapter from initView must already be in place.
        radiobtnTodayRank.setChecked(true);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs on swipes, and also when setCurrentItem in onCheckedChanged changes the page. It
        // resets both buttons and indicators, then turns on the pair for the new position.
        hind();
        switch (position){
            case 0: //今日排行界面
                radiobtnTodayRank.setChecked(true);
                ivTodayRank.setVisibility(View.VISIBLE);
                break;
            case 1: //总排行界面
                radiobtnAllRank.setChecked(true);
                ivAllRank.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cydk_rank_back:
                // The back icon and the back key both close the screen the same way: finish, then
                // setActivityOutAnim.
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is handled here.
        if (event.getAction()==KeyEvent.ACTION_DOWN){
            if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks also reach this method, including those made by hind. They are ignored, so only
        // a button becoming checked moves the pager.
        if (isChecked){
            switch (buttonView.getId()){
                case R.id.radiobtn_all_rank:
                    hind();
                    // If this changes the page, onPageSelected runs and repeats the hide-and-show
                    // for the same index.
                    rankViewPager.setCurrentItem(1);
                    radiobtnAllRank.setChecked(true);
                    ivAllRank.setVisibility(View.VISIBLE);
                    break;
                case R.id.radiobtn_today_rank:
                    hind();
                    rankViewPager.setCurrentItem(0);
                    radiobtnTodayRank.setChecked(true);
                    ivTodayRank.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
    /**
     * Clears both selections and both indicators. Each caller then checks one button and shows its
     * matching image.
     */
    private void hind(){
        radiobtnTodayRank.setChecked(false);
        radiobtnAllRank.setChecked(false);
        ivTodayRank.setVisibility(View.GONE);
        ivAllRank.setVisibility(View.GONE);
    }

    /**
     * Public setters that write rank text into the two header TextViews. Call them on the UI
     * thread, after the views are bound.
     */
    public void setTvCydkRankToday(String rank){
        tvCydkRankToday.setText(rank);
    }
    public void setTvCydkRankAll(String rank){
        tvCydkRankAll.setText(rank);
    }
    public String getActionId(){
        return mActionId;
    }
}
