/*
 * Tabbed screen that swaps three fragments inside one container. initView adds the first fragment
 * and builds a horizontal tab row from three KeMuBean items whose ids equal the fragment tags. A
 * tab tap opens a transaction that hides every fragment already created, then either shows the
 * chosen one or creates it and adds it under its tag. Each fragment is therefore created at most
 * once per activity instance and stays attached while hidden.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerZiYuanMainComponent;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanBiHuaFragment;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanLeiBieFragment;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanZhuanJiaFragment;

import java.util.ArrayList;
import java.util.List;

public class ZiYuanMainActivity extends BaseActivity {
    @BindView(R.id.rcl_zyrz_tab)
    RecyclerView rclZyrzTab;

    /**
     * Initialized when the activity object is built, before onCreate runs, and reused for every
     * transaction.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Each stays null until its fragment is added or found by tag; hint and the tab switch both
     * treat null as not yet created.
     */
    Fragment ZiYuanBiHuaFragment,ZiYuanLeiBieFragment,ZiYuanZhuanJiaFragment;
    private void initView() {
        // The stroke-search fragment is added up front so content shows before any tab is tapped.
        // Because its field is now non-null, tapping that tab later shows it instead of adding a
        // second copy.
        // Fragments restored after recreation are found again by tag.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ZiYuanBiHuaFragment = fragmentManager.findFragmentByTag("ZIYUAN_BIHUA");
        ZiYuanLeiBieFragment = fragmentManager.findFragmentByTag("ZIYUAN_TYPE");
        ZiYuanZhuanJiaFragment = fragmentManager.findFragmentByTag("ZIYUAN_ZHUANJIA");
        // Hides any other restored fragments, so only the stroke fragment ends up visible after
        // recreation.
        hint(transaction);
        if (ZiYuanBiHuaFragment == null) {
            ZiYuanBiHuaFragment =new ZiYuanBiHuaFragment();
            transaction.add(R.id.fl_content,ZiYuanBiHuaFragment,"ZIYUAN_BIHUA");
        } else {
            transaction.show(ZiYuanBiHuaFragment);
        }
        transaction.commit();

        // Each id must match both a case label below and the tag used for that fragment; a tab
        // whose id matched no case would commit a transaction that only hides.
        List<KeMuBean> keMuBeans = new ArrayList<>();
        keMuBeans.add(new KeMuBean("ZIYUAN_BIHUA", "按笔画检索"));
        keMuBeans.add(new KeMuBean("ZIYUAN_TYPE", "字源类别"));
        keMuBeans.add(new KeMuBean("ZIYUAN_ZHUANJIA", "专家讲字源"));


        CommentHKeMuSelectAdapter adapter = new CommentHKeMuSelectAdapter(this, keMuBeans, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclZyrzTab.setLayoutManager(layoutManager);
        rclZyrzTab.setAdapter(adapter);
        adapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                KeMuBean keMuBean = (KeMuBean) data;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Hiding first and then showing in the same transaction leaves only the tapped
                // tab's fragment visible. For example, a first tap on the second tab hides the
                // stroke fragment, finds ZiYuanLeiBieFragment null and adds a new one tagged
                // ZIYUAN_TYPE. Tapping the first tab afterward hides both and shows the stroke
                // fragment again.
                hint(transaction);
                switch (keMuBean.getId()){
                    case "ZIYUAN_BIHUA":
                        if (ZiYuanBiHuaFragment==null){
                            ZiYuanBiHuaFragment = new ZiYuanBiHuaFragment();
                            transaction.add(R.id.fl_content,ZiYuanBiHuaFragment,"ZIYUAN_BIHUA");
                        }else {
                            transaction.show(ZiYuanBiHuaFragment);
                        }
                        break;

                    case "ZIYUAN_TYPE":
                        if (ZiYuanLeiBieFragment==null){
                            ZiYuanLeiBieFragment = new ZiYuanLeiBieFragment();
                            transaction.add(R.id.fl_content,ZiYuanLeiBieFragment,"ZIYUAN_TYPE");
                        }else {
                            transaction.show(ZiYuanLeiBieFragment);
                        }
                        break;

                    case "ZIYUAN_ZHUANJIA":
                        if (ZiYuanZhuanJiaFragment==null){
                            ZiYuanZhuanJiaFragment = new ZiYuanZhuanJiaFragment();
                            transaction.add(R.id.fl_content,ZiYuanZhuanJiaFragment,"ZIYUAN_ZHUANJIA");
                        }else {
                            transaction.show(ZiYuanZhuanJiaFragment);
                        }
                        break;
                }
                transaction.commit();
            }
        });
    }

    /**
     * Hides every fragment created so far, so each caller only needs to show or add the single
     * fragment it wants.
     */
    private void hint(FragmentTransaction transaction) {
        if (ZiYuanBiHuaFragment!=null){
            transaction.hide(ZiYuanBiHuaFragment);
        }
        if (ZiYuanLeiBieFragment!=null){
            transaction.hide(ZiYuanLeiBieFragment);
        }
        if (ZiYuanZhuanJiaFragment!=null){
            transaction.hide(ZiYuanZhuanJiaFragment);
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds a component from the app-wide one and injects its members into this activity.
        DaggerZiYuanMainComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_yuan_main);
        ButterKnife.bind(this);
        // initView uses the bound rclZyrzTab, so it must run after ButterKnife.bind.
        initView();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }
}
