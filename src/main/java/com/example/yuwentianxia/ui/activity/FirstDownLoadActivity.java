/*
 * Shows a three-page swipeable guide of full-screen images. A start button appears only on the
 * last page; it opens EntranceActivity and closes the guide. onCreate builds one
 * FirstDownLoadFragment per entry of GUIDE_IMAGES, hands them to the pager, and ties the button's
 * visibility to the selected page. ButterKnife wires the button to onViewClicked.
 */
package com.example.yuwentianxia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ViewPagerAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.FirstDownLoadFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

//首次安装的引导页
public class FirstDownLoadActivity extends BaseActivity {

    /**
     * Array order is page order. The start button shows on the page whose index is length - 1, so
     * with three images it appears at index 2, and adding a fourth image moves it to index 3.
     */
    public static final int[] GUIDE_IMAGES = {R.mipmap.first_load_one, R.mipmap.first_load_two, R.mipmap.first_load_three};

    @BindView(R.id.vp_first_down_load)
    public ViewPager vpFirstDownLoad;
    @BindView(R.id.tv_first_down_load_start)
    public TextView tvFirstDownLoadStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_down_load);
        ButterKnife.bind(this);
        List<Fragment> fragments = new ArrayList<>();
        for (int img : GUIDE_IMAGES) {
            FirstDownLoadFragment fragment = new FirstDownLoadFragment();
            fragment.setmImg(img);
            fragments.add(fragment);
        }
        vpFirstDownLoad.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        vpFirstDownLoad.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvFirstDownLoadStart.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Hidden at launch because the pager opens on page 0, which is not the last page.
        tvFirstDownLoadStart.setVisibility(View.GONE);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.tv_first_down_load_start)
    public void onViewClicked() {
        Intent intent = new Intent(this, EntranceActivity.class);
        intent.putExtra("main", "main");
        startActivity(intent);
        // finish comes right after startActivity so that Back from the entrance screen does not
        // return to the guide.
        finish();
        setActivityInAnim();
    }
}
