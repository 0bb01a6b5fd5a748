/*
 * Shows the user's gold-coin count and leads to the record list and to the recharge screen.
 * setData fetches the user message through UserService.getMessage on an IO thread. On a successful
 * reply it writes the same gold count into two text views, once on its own and once inside a total
 * label. onClick chooses by view id: back closes the screen, tv_detail opens DetailActivity, and
 * rl_recharge opens Gold_RechargeActivity for a result. When any result comes back,
 * onActivityResult calls setData again.
 */
package com.example.yuwentianxia.ui.activity.mine.gold;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.gold.DaggerGoldComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.UserMessageBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoldActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_my_gold)
    public TextView tvMyGold;
    @BindView(R.id.tv_detail)
    public TextView tvMyDetail;
    @BindView(R.id.rl_recharge)
    public RelativeLayout rlRecharge;
    @BindView(R.id.tv_gold_total)
    public TextView tvGoldTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold);
        ButterKnife.bind(this);
        setData();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setData() {
        UserService userService = retrofit.create(UserService.class);
        userService.getMessage()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseSubscriber<BaseBean<UserMessageBean>>(this, false) {

                    @Override
                    public void onSuccess(BaseBean<UserMessageBean> listBaseBean) {
                        if (listBaseBean.getSuccess()) {
                            // Appending an empty string turns the count into text. tvGoldTotal
                            // shows the same value inside its label.
                            tvMyGold.setText(listBaseBean.getRows().getGoldCount() + "");
                            tvGoldTotal.setText("金币总数  "+listBaseBean.getRows().getGoldCount()+"个");
                        }
                    }
                });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyDetail.setOnClickListener(this);
        rlRecharge.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_detail:
                Intent intent0 = new Intent(this, DetailActivity.class);
                // Both screens started here get a "pass" extra with the value "pass".
                intent0.putExtra("pass","pass");
                startActivity(intent0);
                setActivityInAnim();
                break;
            case R.id.rl_recharge:
                Intent intent = new Intent(this, Gold_RechargeActivity.class);
                intent.putExtra("pass","pass");
                // Request code 1 is never checked on return. onActivityResult refreshes for every
                // request and result code, including a cancelled recharge.
                startActivityForResult(intent,1);
                setActivityInAnim();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Fetching again, rather than reading data, makes the shown count match the server after
        // the recharge screen closes.
        setData();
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



    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component on top of the app-wide one and injects the fields set in
        // GoldActivity_MembersInjector.
        DaggerGoldComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
