/*
 * Shows a grid of pinyin items fetched from XunYuanJieZiService.findPinYinList, using one of two
 * lists chosen by the shengmu and yunmu title tabs. Each tab click restyles both titles, sets type
 * and refetches. The response replaces chineseCMSpellBeans and gets a new CommonAdapter, which
 * highlights items whose read flag is 1. Tapping an item opens PingYinSpellActivity with the whole
 * list and the tapped position. Every return from that screen triggers a refetch.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerPinYinStudyComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.pinyin.ChineseCMSpellBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PingYinStudyActivity extends BaseActivity {

    @BindView(R.id.tv_title_shengmu)
    public TextView shengmu;
    @BindView(R.id.tv_title_yunmu)
    public TextView yunmu;
    @BindView(R.id.gv_pingyin_study)
    public GridView gvPingyinStudy;
    /**
     * A copy of the current rows, kept for passing to PingYinSpellActivity. It must stay an
     * ArrayList because the item click handler casts it to one.
     */
    public List<ChineseCMSpellBean> chineseCMSpellBeans = new ArrayList<>();
    public CommonAdapter<ChineseCMSpellBean> commonAdapter;

    /**
     * Selects which list findPinYinList returns: the shengmu tab sets "1" and the yunmu tab sets
     * "2". Because type starts at "2", the first fetch loads the yunmu list, and a yunmu click
     * does nothing until shengmu has been chosen.
     */
    public String type = "2";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_yin_study);
        ButterKnife.bind(this);


        getData();


        shengmu.setOnClickListener(new View.OnClickListener() {//声母
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already active returns early, which avoids a redundant
                // request and progress dialog.
                if (type.equals("1")){
                    return;
                }
                shengmu.setTextColor(getResources().getColor(R.color.color_black));
                shengmu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_big));

                type = "1";
                yunmu.setTextColor(getResources().getColor(R.color.hui));
                yunmu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

                getData();
            }
        });
        yunmu.setOnClickListener(new View.OnClickListener() {//韵母
            @Override
            public void onClick(View v) {
              if(type.equals("2")){
                    return;
                }

                yunmu.setTextColor(getResources().getColor(R.color.color_black));
                yunmu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_big));
                type = "2";
                shengmu.setTextColor(getResources().getColor(R.color.hui));
                shengmu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

                getData();
            }
        });

        // The list is replaced here with an empty one. The response is delivered on the main
        // thread only after onCreate returns, so initView fills this new list.
        chineseCMSpellBeans = new ArrayList<>();

    }

    private void getData(){
        showProgressDialog("获取中");
        // The request runs on an io thread and its result comes back on the main thread, where
        // initView can touch the views. Only onSuccess is handled here; other outcomes are left to
        // BaseSubscriber.
        retrofit.create(XunYuanJieZiService.class).findPinYinList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ChineseCMSpellBean>>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<List<ChineseCMSpellBean>> response) {
                        initView(response.getRows());
                    }
                });
    }

    private void initView(final List<ChineseCMSpellBean> list){

        // The rows are copied into chineseCMSpellBeans, but the adapter is built on the response
        // list itself. A fresh adapter is set on each fetch instead of refreshing the old one.
        chineseCMSpellBeans.clear();
        chineseCMSpellBeans.addAll(list);
        commonAdapter = new CommonAdapter<ChineseCMSpellBean>(this,list,R.layout.list_item_spell){

            @Override
            public void convert(int position, BaseViewHolder helper, ChineseCMSpellBean item) {
                helper.setText(R.id.tv_spell,item.getText());
                if(item.getRead()==1){//学过
                    helper.setTextColor(R.id.tv_spell,getResources().getColor(R.color.appColor));
                    helper.setBackgroundRes(R.id.tv_spell,R.drawable.shape_circle_white_5);
                }else {
                    helper.setTextColor(R.id.tv_spell,getResources().getColor(R.color.text_color_black));
                    helper.setBackgroundRes(R.id.tv_spell,R.drawable.shape_circle_transparent_white);
                }
            }
        };
        gvPingyinStudy.setAdapter(commonAdapter);
        gvPingyinStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is read back from the adapter. position is also sent so the next
                // screen can find that row in the passed list.
                ChineseCMSpellBean bean = (ChineseCMSpellBean) commonAdapter.getItem(position);
                Intent intent = new Intent(PingYinStudyActivity.this,PingYinSpellActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) chineseCMSpellBeans);
                intent.putExtra("position",position);
                intent.putExtra("type",type);
                intent.putExtra("name",bean.getText());

                startActivityForResult(intent,1);
                setActivityInAnim();

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Refetches for any request or result code and ignores data, so read flags changed on the
        // PingYinSpellActivity screen show when the user comes back.
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects this activity, which fills the
        // retrofit field that getData depends on.
        DaggerPinYinStudyComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
