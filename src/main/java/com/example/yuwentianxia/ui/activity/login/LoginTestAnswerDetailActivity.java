/*
 * Loads the questions of the user's earlier test and lists them with each stored answer set as the
 * selection. onCreate binds the layout and calls getDetail, which asks TestService.findMyTest for
 * the questions on an io thread and handles the reply on the main thread. On success, initView
 * copies each stored user answer into the item's select value and shows the list through
 * RecycleFirstTestCommonAdapter. The activity ignores every item and option callback. Its two
 * buttons either close the screen or open MainActivity and close this one.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecycleFirstTestCommonAdapter;
import com.example.yuwentianxia.apis.TestService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerLoginTestAnswerDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.MyTestDateBean;
import com.example.yuwentianxia.ui.activity.MainActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginTestAnswerDetailActivity extends BaseActivity implements BaseRecylerAdapter.ItemClickListener,RecycleFirstTestCommonAdapter.ChildeItemClickListener {

    @BindView(R.id.rcy_test_answer_detail)
    public RecyclerView rcyTestAnswerDetail;
    @BindView(R.id.title)
    public TextView title;
    public RecycleFirstTestCommonAdapter testCommonAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_test_answer_detail);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because the reply fills rcyTestAnswerDetail.
        getDetail();
    }

    private void getDetail() {
        showProgressDialog("加载中");
        retrofit.create(TestService.class)
                .findMyTest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<MyTestDateBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyTestDateBean>> baseBean) {
                        // Hidden before the success check, so the dialog also goes away when the
                        // server reports failure.
                        hideProgressDialog();
                        if(baseBean.getSuccess()){
                            populateView(LoginTestAnswerDetailActivity.this,baseBean.getRows());}
                        else {
                            showError("加载失败");
                }}} );}


    /**
     * Forwards to initView; the activity is passed in explicitly because a static method has no
     * this.
     */
    public static void populateView(LoginTestAnswerDetailActivity activity, List<MyTestDateBean> list) {
        activity.initView(list);
    }

    private void initView(List<MyTestDateBean> list) {
        // show each question with the answer the user already gave
        for(MyTestDateBean myTestDateBean:list){
            // Overwrites any earlier select value, the same field the main test screen fills from
            // option taps.
            myTestDateBean.setSelect(myTestDateBean.getUserAnswer());
        }
        // Same adapter as the main test screen, which passes true as the last argument; here it is
        // false.
        testCommonAdapter = new RecycleFirstTestCommonAdapter(context, list, 0, this, this, false);
        LinearLayoutManager rmanager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rcyTestAnswerDetail.setLayoutManager(rmanager);
        // The cast relies on RecyclerView's default animator; without change animations a redrawn
        // row does not crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) rcyTestAnswerDetail.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        rcyTestAnswerDetail.setAdapter(testCommonAdapter);

    }
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects the retrofit and context fields that getDetail
        // and initView use.
        DaggerLoginTestAnswerDetailComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * All item and option callbacks are empty, so taps on a question change nothing here.
     */
    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemAClick(Object item, int position) {

    }

    @Override
    public void onItemBClick(Object item, int position) {

    }

    @Override
    public void onItemCClick(Object item, int position) {

    }

    @Override
    public void onItemDClick(Object item, int position) {

    }

    @Override
    public void onItemDelete(Object item, int position) {

    }

    @Override
    public void onItemCancel(Object item, int position) {

    }

    @OnClick({R.id.back, R.id.tv_my_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;

            case R.id.tv_my_jump:
                Intent intent = new Intent();
                intent.setClass(LoginTestAnswerDetailActivity.this, MainActivity.class);
                intent.putExtra("main", "main");
                startActivity(intent);
                // Finishing means Back from MainActivity does not return to this screen.
                finish();

                setActivityOutAnim();
                break;
        }
    }
}
