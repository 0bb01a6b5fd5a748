/*
 * Shows the courses of one subject under a horizontal row of subject tabs and opens VideoActivity,
 * with sharing enabled, for a chosen course. onCreate binds views and sets the adapter before the
 * base onCreate, and then initView requests the subject list. That list reaches loadKeMuList,
 * which reads the saved study config for model "12" and chooses the saved subject's index or 0.
 * getMsg then stores that subject's id in pageFiled, loads courses and builds the tab row. Tapping
 * a tab resets paging, reloads, and saves the tapped subject as the config. pageFiled,
 * studyConfig, currentPage and adapter are base-class state shared by these steps.
 */
package com.example.yuwentianxia.ui.activity.menu.guoxuedonghua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseGridListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.adapter.RecycleTBJCListAdapter;
import com.example.yuwentianxia.apis.CourseService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.course.DaggerGuoXueDongHuaComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.TongBuJiaoCaiBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.ui.activity.MySearchMainActivity;
import com.example.yuwentianxia.ui.activity.menu.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuoXueDongHuaActivity extends BaseGridListActivity {


    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerGuoXueDongHuaComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @BindView(R.id.v_anchor)
    public View vAnchor;
    @BindView(R.id.rcl_gxdh_tab)
    public RecyclerView rclGxdhTab;

    //获取默认选中科目
    private static void selectKeMu(GuoXueDongHuaActivity context, int keMuIndex,List<KeMuBean> listKeMu) {
        // keMuIndex must be a valid index into listKeMu, or get throws inside getMsg.
        context.getMsg(keMuIndex,listKeMu);
    }



    /**
     * Requests the subject list with the fixed argument "1". The rows go through dispatchKeMuList
     * to loadKeMuList on the main thread.
     */
    private void getCourse() {
        retrofit.create(CourseService.class)
                .findTongBu("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<KeMuBean>>>(GuoXueDongHuaActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<KeMuBean>> listBaseBean) {
                        dispatchKeMuList(GuoXueDongHuaActivity.this, listBaseBean.getRows());
                    }
                });
    }
    /**
     * Selects the subject at position by putting its id in pageFiled and starting a refresh load.
     * It then builds a new horizontal tab adapter with that position marked and scrolls to it.
     * Unlike a tab tap, it leaves currentPage and the "page" entry as they are.
     */
    private void getMsg(final int position,final List<KeMuBean> allKeMu){
        pageFiled.put("id", allKeMu.get(position).getId());
        loadData(true);
        CommentHKeMuSelectAdapter commentHKeMuSelectAdapter = new CommentHKeMuSelectAdapter<>(GuoXueDongHuaActivity.this, allKeMu, position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GuoXueDongHuaActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclGxdhTab.setLayoutManager(layoutManager);
        rclGxdhTab.setAdapter(commentHKeMuSelectAdapter);
        rclGxdhTab.scrollToPosition(position);
        commentHKeMuSelectAdapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                //点击item后，一样去加载数据
                final KeMuBean keMuBean = (KeMuBean) bean;
                // The page goes back to 0 before loadData(true), so the tapped subject starts from
                // its first page.
                pageFiled.put("id", keMuBean.getId());
                currentPage = 0;
                pageFiled.put("page", String.valueOf(currentPage));
                loadData(true);

                // studyConfig is cleared and refilled with model "12" and v1 set to the subject
                // id, then saved. The next loadKeMuList finds this subject as v1.
                studyConfig.clear();
                studyConfig.put("modelId", "12");//当前模块的modelID
                studyConfig.put("v1", keMuBean.getId());
                new StudyConfigUtils(GuoXueDongHuaActivity.this).saveStudyConfig();

            }
        });
    }

    private void initView() {
        getCourse();
    }

    /**
     * Reduces studyConfig to modelId "12" and requests the saved config, and the subject is chosen
     * only in the callback. An empty subject list returns there without choosing, so no tabs or
     * courses load.
     */
    private void loadKeMuList(final List<KeMuBean> keMuList) {
        hideProgressDialog();
        studyConfig.clear();
        studyConfig.put("modelId", "12");//获取默认科目
        StudyConfigUtils studyConfigUtils = new StudyConfigUtils(this);
        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {

            @Override
            public void resultCallBack(BaseBean<StudyConfig> configBaseBean) {
                if (keMuList.isEmpty()) {
                    return;
                }
                // A failed config request or a missing v1 both select index 0.
                if (configBaseBean.getSuccess()) {
                    if (configBaseBean.getRows().getV1() != null){//有保存科目
                        //在科目列表中匹配一下，看本地科目在当前列表中是第几个
                        for (int i=0; i<keMuList.size(); i++){
                            // For example, with subject ids A, B, C and a saved v1 of "B", i=1
                            // matches and index 1 is selected. With a saved "D", nothing matches,
                            // and at i=2, the last index, index 0 is selected. So exactly one
                            // selection is made.
                            if ((keMuList.get(i).getId().equals(configBaseBean.getRows().getV1()))){
                                //默认选中最后一个科目
                                selectKeMu(GuoXueDongHuaActivity.this,i,keMuList);
                                break;
                            }else{
                                if (i == keMuList.size()-1){//循环完毕没有匹配到，则选中第一个
                                    selectKeMu(GuoXueDongHuaActivity.this,0,keMuList);
                                }
                            }
                        }

                    }else{
                        selectKeMu(GuoXueDongHuaActivity.this,0,keMuList);
                    }
                }else{
                    selectKeMu(GuoXueDongHuaActivity.this,0,keMuList);
                }
            }
        });
        studyConfigUtils.getStudyConfigs();
    }

    /**
     * Passes the list back to the activity's instance method loadKeMuList.
     */
    private static void dispatchKeMuList(GuoXueDongHuaActivity context, List<KeMuBean> keMuList) {
        context.loadKeMuList(keMuList);
    }
    /**
     * Fetches courses for the current pageFiled query. It passes the rows, the refresh flag and
     * the row count to the base onLoadSuccess.
     */
    @Override
    public void loadData(final boolean refresh) {
        retrofit.create(CourseService.class)
                .findZiKeShi(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<TongBuJiaoCaiBean>>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<List<TongBuJiaoCaiBean>> listBaseBean) {
                        onLoadSuccess(listBaseBean.getRows(),refresh,listBaseBean.getRows().size());
                    }
                });
    }


    @Override
    public void setAdapter() {
        // Creates the base-class adapter over an empty list, and rows arrive later through
        // loadData.
        adapter = new RecycleTBJCListAdapter<TongBuJiaoCaiBean>(this, new ArrayList<TongBuJiaoCaiBean>(),0,this);
    }

    @Override
    public void onChildItemClick(Object bean) {
        // Only course items open the player. Any other bean type is ignored.
        if (bean instanceof TongBuJiaoCaiBean){
            Intent intent = new Intent();
            intent.setClass(GuoXueDongHuaActivity.this,VideoActivity.class);
            TongBuJiaoCaiBean data = (TongBuJiaoCaiBean) bean;
            intent.putExtra("id",data.getId());
            intent.putExtra("isShare",true);
            intent.putExtra("module","国学动画");
            intent.putExtra("name",data.getName());
            String url = data.getPicture();
            if (!TextUtils.isEmpty(url) && url.contains("https://media.example/")){
                url = url.replace("https://media.example/","");
            }else if (TextUtils.isEmpty(url)){
                url = "";
            }
            intent.putExtra("pic",url);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout, the bindings and the adapter exist before super.onCreate runs, and firstLoad
        // is set to false beforehand. The first course load comes from getMsg once a subject is
        // chosen.
        setContentView(R.layout.activity_guo_xue_dong_hua);
        ButterKnife.bind(this);
        setAdapter();
        firstLoad = false;
        super.onCreate(savedInstanceState);
        initView();
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(this, MySearchMainActivity.class);
                startActivity(intent);
                break;

        }
    }
}
