/*
 * Shows a grid of six writing entries and opens one screen for each tapped entry. onCreate
 * inflates the layout, binds the views, sets the title and then builds the grid. initMenuData
 * fills a CommonAdapter whose convert draws each cell, and the item listener maps the tapped grid
 * position to an activity class. Back finishes the screen with the out-animation.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.MainMenuBean;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingActivity;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 写作提升: the writing menu of the main page. Each entry opens one writing screen; the order of
 * initMenuData is the order of the cases in onItemClick.
 */
public class XieZuoTiShengActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.gv_xie_zuo_menu)
    public GridView gvXieZuoMenu;
    /**
     * Holds the six entries of initMenuData; its row order is what the positions in onItemClick
     * refer to.
     */
    public CommonAdapter<MainMenuBean> menuAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_zuo_ti_sheng);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        tvTitle.setText("写作提升");
        // Runs after bind because initMenu uses the bound grid.
        initMenu();
    }

    /**
     * Entry order matters: adding, removing or moving an entry here shifts every later position in
     * onItemClick's switch.
     */
    private List<MainMenuBean> initMenuData() {
        List<MainMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MainMenuBean("写作技巧", R.mipmap.xiezuo_jiqiao));
        menuBeans.add(new MainMenuBean("文章赏析", R.mipmap.xiezuo_shangxi));
        menuBeans.add(new MainMenuBean("开始写作", R.mipmap.xiezuo_kaishi));
        menuBeans.add(new MainMenuBean("优美文段", R.mipmap.xiezuo_wenduan));
        menuBeans.add(new MainMenuBean("老师点评", R.mipmap.xiezuo_dianping));
        menuBeans.add(new MainMenuBean("我的写作", R.mipmap.xiezuo_mine));
        return menuBeans;
    }

    private void initMenu() {
        // convert is called for each visible cell with that cell's entry; for example, position 2
        // shows 开始写作 and its image.
        menuAdapter = new CommonAdapter<MainMenuBean>(this, initMenuData(), R.layout.list_item_main_menu) {
            @Override
            public void convert(int position, BaseViewHolder holder, MainMenuBean mainMenuBean) {
                holder.setText(R.id.tv_main_menu, mainMenuBean.getName());
                holder.setImageResource(R.id.iv_main_menu, mainMenuBean.getImg());
                // The dot view is hidden for every cell of this menu.
                holder.setVisible(R.id.v_dot, View.GONE);
            }
        };
        gvXieZuoMenu.setAdapter(menuAdapter);
        gvXieZuoMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent gets a target class only inside a case.
                Intent intent = new Intent();
                switch (position) {
                    case 0:// 写作技巧
                        intent.setClass(XieZuoTiShengActivity.this, XieZuoJiQiaoActivity.class);
                        break;
                    case 1:// 文章赏析
                        intent.setClass(XieZuoTiShengActivity.this, WenZhangShangXiActivity.class);
                        break;
                    case 2:// 开始写作
                        intent.setClass(XieZuoTiShengActivity.this, KaiShiXieZuoActivity.class);
                        break;
                    case 3:// 优美文段
                        intent.setClass(XieZuoTiShengActivity.this, YouMeiWenDuanActivity.class);
                        break;
                    case 4:// 老师点评: a free essay with photos, sent without a topic
                        intent.setClass(XieZuoTiShengActivity.this, LaoShiDianPingActivity.class);
                        break;
                    case 5:// 我的写作: the essays sent and their reviews
                        intent.setClass(XieZuoTiShengActivity.this, MineWritingActivity.class);
                        break;
                    // A position outside 0 to 5 returns before startActivity, so an intent without
                    // a target class is never started.
                    default:
                        return;
                }
                startActivity(intent);
                // The enter transition is set right after the start call, in that order.
                setActivityInAnim();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Closes this menu, then sets the exit transition.
        finish();
        setActivityOutAnim();
    }

    /**
     * No own component: BaseActivity's injection is enough.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
