/*
 * Lists the user's gold-coin records, fetched in one request. onCreate sets fixed paging values in
 * pageFiled, then initView sends them through UserService.getGoldDetail on an IO thread and gets
 * the reply on the main thread. If the reply reports success, upDataView builds a new
 * CommonAdapter over the returned rows. Each row shows a label chosen from its numeric type, the
 * record time, the balance and a signed change amount. The back button and the back key close the
 * screen.
 */
package com.example.yuwentianxia.ui.activity.mine.gold;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.gold.DaggerDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.DetailBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    public View titleView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.listview_detail)
    public ListView listviewDetail;

    public CommonAdapter<DetailBean> detailAdapter;
    /**
     * Query parameters for getGoldDetail, put in by onCreate before initView sends them.
     */
    public Map<String, Object> pageFiled = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // On API levels below 19 the title_view is hidden.
        if (Build.VERSION.SDK_INT < 19) {
            titleView.setVisibility(View.GONE);
        }
        pageFiled.put("page", 0);
        // Page 0 with a limit of 1000 asks for one large page; this class never requests a further
        // page.
        pageFiled.put("limit", 1000);
             initView();
            setListener();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // retrofit is one of the fields filled by DetailActivity_MembersInjector.
        UserService userService = retrofit.create(UserService.class);
        userService.getGoldDetail(pageFiled)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseSubscriber<BaseBean<List<DetailBean>>>(this,false) {

                    @Override
                    public void onSuccess(BaseBean<List<DetailBean>> listBaseBean) {
                        // Rows are shown only when getSuccess is true; on a false flag nothing is
                        // set and the list stays empty.
                        if(listBaseBean.getSuccess()){
                            upDataView(listBaseBean.getRows());
                        }
                    }

                });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
        setActivityOutAnim();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }


    private void upDataView(List<DetailBean> DetailBean) {
        // Each call creates a new adapter, which replaces any earlier one on the list view.
        detailAdapter = new CommonAdapter<DetailBean>(this, DetailBean, R.layout.listitem_gold_detail) {
            @Override
            public void convert(int i, BaseViewHolder viewHolder, DetailBean item) {
                String type ;
                // Codes 0 to 3, 5 to 9, 66 and 100 each map to a fixed label; 4 and every other
                // code fall to the default label.
                switch(item.getType()){
                    case 0:
                        type ="签到";
                        break;
                    case 1:
                        type ="金币充值";
                        break;

                    case 2:
                        type ="任务奖励";
                        break;
                    case 3:
                        type ="趣味学习";
                        break;
                    case 5:
                        type ="活动奖励";
                        break;
                    case 6:
                        type ="购买礼品";
                        break;
                    case 7:
                        type ="一周连续登录获取";
                        break;
                    case 8:
                        type ="父母赠送";
                        break;
                    case 66:
                        type ="连续排名获取";
                        break;
                    case 100:
                        type ="分享";
                        break;
                    case 9:
                        type ="退款";
                        break;
                    default:
                        type ="其他";
                        break;
                }
                viewHolder.setText(R.id.tv_name, type);
                viewHolder.setText(R.id.tv_date, item.getRecordTime());
                viewHolder.setText(R.id.tv_yue, item.getYue());
                // Double.valueOf is used only for the sign test, and the text shown is the count
                // itself. For example, "5" is shown as "+5", while "-3" and "0" are shown
                // unchanged.
                if(Double.valueOf(item.getGoldCount())>0)
                    viewHolder.setText(R.id.tv_change_num, "+" + item.getGoldCount());
                else
                    viewHolder.setText(R.id.tv_change_num, item.getGoldCount());
            }
        };
        listviewDetail.setAdapter(detailAdapter);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component on top of the app-wide one and injects the fields set in
        // DetailActivity_MembersInjector.
        DaggerDetailComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
