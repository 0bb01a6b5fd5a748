/*
 * Shows a grid of courses fetched through ChuanTongWenHuaService and opens a list screen for the
 * course the user taps. onCreate sets the layout, binds the views, then starts the request. The
 * request relies on the retrofit field, which injectAppComponent fills through Dagger. On success,
 * initView builds the adapter and the item-click handler, and the handler passes the tapped
 * course's id and name to ChuanTongWenHuaListActivity.
 */
package com.example.yuwentianxia.ui.activity.course.ctwh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.ChuanTongWenHuaService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.ctwh.DaggerChuanTongWenHuaComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChuanTongWenHuaActivity extends BaseActivity {


    @BindView(R.id.gv_chuanTongWenHua_menu)
    public GridView gvChuanTongWenHuaMenu;
    public CommonAdapter<CourseBean> commonAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuan_tong_wen_hua);
        // Binding must come before getData(), because the success callback writes to
        // gvChuanTongWenHuaMenu.
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        showProgressDialog("加载中");
        // The call runs on the IO scheduler and delivers its result on the main thread, since
        // initView touches views.
        retrofit.create(ChuanTongWenHuaService.class).findList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> t) {
                        // The rows go straight to the adapter with no empty or null check here.
                        initView(t.getRows());
                    }
                });
    }

    private void initView(List<CourseBean> rows) {
        // Each grid cell shows the course picture, with picture_null as the placeholder, and the
        // course name.
        commonAdapter = new CommonAdapter<CourseBean>(this,rows, R.layout.list_item_xzts_course) {
            @Override
            public void convert(int postion, BaseViewHolder holder, CourseBean item) {
            ImageView imageView = holder.getView(R.id.iv_course_img);
            GlideUtils.loadImagePlaceholder(ChuanTongWenHuaActivity.this,
                    item.getPicture(),imageView,R.mipmap.picture_null);
               holder.setText(R.id.tv_course_name,item.getName());
            }
        };

        gvChuanTongWenHuaMenu.setAdapter(commonAdapter);

        gvChuanTongWenHuaMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The position comes from the grid, so it indexes the same rows list the adapter
                // was built from.
                CourseBean item = commonAdapter.getItem(position);
                Intent intent=new Intent(ChuanTongWenHuaActivity.this,ChuanTongWenHuaListActivity.class);
                // The extra keys "id" and "name" are what the receiving screen must read.
                intent.putExtra("id",item.getId());
                intent.putExtra("name",item.getName());
                startActivity(intent);
                // Called after startActivity so the transition animation applies to the screen
                // being opened.
                setActivityInAnim();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            // Share is bound but currently takes no action.
            case R.id.iv_share:
                break;
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects the fields that
        // ChuanTongWenHuaActivity_MembersInjector sets, including retrofit.
        DaggerChuanTongWenHuaComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
