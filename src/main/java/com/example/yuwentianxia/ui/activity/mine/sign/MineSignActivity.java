/*
 * Shows the sign-in page for the current user. After the layout is bound, three server requests
 * fill in the name, gold total and streak, a row of day cells for the week, and today's gold. The
 * today's-gold request also builds the four task tiles. A tile click goes through the static
 * clickSignType into the private click method, which turns the type string into a page number and
 * starts the matching screen. View fields come from ButterKnife and the retrofit field from
 * injection, and getData needs both before it runs.
 */
package com.example.yuwentianxia.ui.activity.mine.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.DaggerMineSignComponent;
import com.example.yuwentianxia.custemview.GoldTypeLinear;
import com.example.yuwentianxia.custemview.SignDayLinear;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.data.user.sign.MoreGold;
import com.example.yuwentianxia.data.user.sign.SignWeek;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.huodong.HuoDongZhuanTiActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.MyClassListActivity;
import com.example.yuwentianxia.utils.DateUtils;

import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineSignActivity extends BaseActivity {

    /**
     * ButterKnife fills each field below from the id in its annotation when bind runs. Until then
     * the fields are null.
     */
    @BindView(R.id.mine_sign_user)
    public TextView mineSignUser;
    @BindView(R.id.mine_sign_gold_count)
    public TextView mineSignCount;
    @BindView(R.id.mine_sign_lianxu)
    public TextView mineSignLianXu;
    @BindView(R.id.sign_today_gold)
    public TextView mineSignTodayGold;
    @BindView(R.id.sign_week)
    public LinearLayout signWeek;
    @BindView(R.id.sign_type)
    public LinearLayout signType;
    @BindView(R.id.mine_sign_gift)
    public TextView signGift;
    @BindView(R.id.mine_sign_back)
    public ImageView signBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_sign);
        // Must come after setContentView, because binding looks the ids up in the inflated layout.
        // Must come before getData, whose callbacks write to these fields.
        ButterKnife.bind(this);
        getData();
        signBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineSignActivity.this.finish();
            }
        });

        signGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to MainActivity with the extra gift set to "1". What happens next is
                // decided by MainActivity.
                Intent mainIntent = new Intent(MineSignActivity.this,MainActivity.class);
                mainIntent.putExtra("gift","1");
                startActivity(mainIntent);
            }
        });
    }

    //装载签到类型
    private void addSignView(){
        // Builds exactly four tiles, one per case. The index picks the icon, the label and the
        // type string given to clickSignType, so tile i sends "i". Tiles are appended without
        // clearing signType, so each call adds four more.
        for (int i = 0; i < 4; i++) {
            GoldTypeLinear goldTypeLinear=new GoldTypeLinear(this);
            switch (i) {
                case 0:
                    goldTypeLinear.setIcon(R.mipmap.share_sign);
                    goldTypeLinear.setTypeName("录音分享");
                    goldTypeLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickSignType(MineSignActivity.this,"0");
                        }
                    });
                    break;
                case 1:
                    goldTypeLinear.setIcon(R.mipmap.class_sign);
                    goldTypeLinear.setTypeName("班级本周任务");
                    goldTypeLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickSignType(MineSignActivity.this,"1");
                        }
                    });
                    break;
                case 2:
                    goldTypeLinear.setIcon(R.mipmap.huodong_sign);
                    goldTypeLinear.setTypeName("活动分享");
                    goldTypeLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickSignType(MineSignActivity.this,"2");
                        }
                    });
                    break;
                case 3:
                    goldTypeLinear.setIcon(R.mipmap.quwei_sign);
                    goldTypeLinear.setTypeName("学习分享");
                    goldTypeLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickSignType(MineSignActivity.this,"3");
                        }
                    });
                    break;
                default:
                    break;
            }
            goldTypeLinear.setTodayGold("","");
            goldTypeLinear.setTypeGold("");
            signType.addView(goldTypeLinear);
        }
    }

    /**
     * Maps a type to a page and then a page to a screen. "0" gives page 0 and "3" gives page 1,
     * and both open MainActivity with mainBtn "1". "1" gives page 2 and opens MyClassListActivity.
     * "2" gives page 3 and opens HuoDongZhuanTiActivity.
     */
    private void click(String clickType){
        Intent intent=new Intent();
        int page=-1;
        switch (clickType){
            case "0":
                page=0;
                break;
            case "1":
                page=2;
                break;
            case "2":
                page=3;
                break;
            case "3":
                page=1;
                break;
        }
        switch (page) {
            case 0:
            case 1:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("mainBtn","1");
                break;
            case 2:
                intent.setClass(this, MyClassListActivity.class);
                break;
            case 3:
                intent.setClass(this, HuoDongZhuanTiActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    //获取用户的金币信息和签到天数
    private void getData(){
        // The three requests are independent. Each runs on the io scheduler and delivers on the
        // main thread, so the view updates inside onSuccess happen on the UI thread. The order in
        // which they finish is not fixed.
        retrofit.create(UserService.class).getMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<UserMessageBean>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<UserMessageBean> userMessageBeanBaseBean) {
                        // Only this handler checks getSuccess. When it is false, the header texts
                        // keep whatever the layout shows.
                        if (userMessageBeanBaseBean.getSuccess()) {
                            mineSignUser.setText(userMessageBeanBaseBean.getRows().getName());
                            mineSignCount.setText("金币总数:"+userMessageBeanBaseBean.getRows().getGoldCount());
                            mineSignLianXu.setText(userMessageBeanBaseBean.getRows().getSignDays());
                        }
                    }
                });

        retrofit.create(UserService.class).getSignWeek().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<SignWeek>>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<List<SignWeek>> listBaseBean) {
                        // Today as two-digit month, dash, two-digit day, matching the trimmed
                        // server dates. Zero padding makes string order match calendar order
                        // within one year.
                        String nowDate= DateUtils.dateToString(new Date(),"MM-dd");
                        //compareTo 大于返回正数，小于返回负数，等于返回0
                        for (int i = 0; i <listBaseBean.getRows().size(); i++) {
                            SignDayLinear signDayLinear=new SignDayLinear(MineSignActivity.this);
                            // The first cell hides its left connector and the last cell hides its
                            // right one. The second test is not an else, so a one-day list gets
                            // both on the same cell.
                            if (i==0) {
                                signDayLinear.hiddleLeftLine();
                            }if (i==listBaseBean.getRows().size()-1) {
                                signDayLinear.hiddleRight();
                            }
                            // Drops the first five characters. With a four-digit year, a dash,
                            // then month-dash-day, this leaves only the month-dash-day part.
                            String date=listBaseBean.getRows().get(i).getDate().substring(5);
                            // Days after today show image 2 whatever their flag is. Today and
                            // earlier days show the server's flagSign parsed as an integer, so a
                            // non-numeric flag throws NumberFormatException.
                            if (nowDate.compareTo(date)<0) {
                                signDayLinear.setImage(2);
                            } else {
                                signDayLinear.setImage(Integer.valueOf(listBaseBean.getRows().get(i).getFlagSign()));
                            }
                            signDayLinear.setDate(date);
                            // Inserting at index i keeps the cells in list order, ahead of any
                            // children the layout already holds.
                            signWeek.addView(signDayLinear,i);
                        }
                    }
                });

        retrofit.create(UserService.class).findMoreCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<MoreGold>>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<List<MoreGold>> listBaseBean) {
                        // Html.fromHtml lets the font tag color the count. The count is read from
                        // the wrapper, not from the rows list.
                        mineSignTodayGold.setText(Html.fromHtml("今日已得<font color='#ffb652'>"+listBaseBean.getTodayGoldCount()+"</font>金币"));
                        // The tiles are built only in this callback, so they appear only after
                        // today's gold has been received.
                        addSignView();
                    }
                });
    }

    /**
     * 跳转到该页面
     * 0:录音分享
     * 1:班级任务
     * 2:活动分享
     * 3:学习分享
     */
    public static void clickSignType(MineSignActivity context,String clickType) {
        // Lets the tile listeners reach the private click method through an explicit activity
        // reference.
        context.click(clickType);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the sign component from the app component and injects this activity. getData
        // calls retrofit, so this injection must run before it.
        DaggerMineSignComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

}
