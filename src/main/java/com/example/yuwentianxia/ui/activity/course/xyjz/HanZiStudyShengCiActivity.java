/*
 * Shows a grid of entries fetched by XunYuanJieZiService.getShengCiList, and opens
 * HanZiStudyShengCiListActivity for the tapped entry. onCreate binds the views, makes back finish
 * the screen, and calls getData. getData shows a progress dialog, runs the request on an io thread
 * and, on the main thread, hands the rows to initView, which builds the adapter and click handler.
 * Coming back from the list screen with request code 1 repeats the fetch and rebuilds the grid.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerHanZiStudyShengCiComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiStudyShengCiBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HanZiStudyShengCiActivity extends BaseActivity {


  @BindView(R.id.shengci_grid)
  GridView shengciGrid;
  @BindView(R.id.back)
  ImageView back;
  /**
   * Replaced on every successful load; the item click handler reads items through this field, so a
   * tap resolves against the latest list.
   */
  private CommonAdapter<HanZiStudyShengCiBean> commonAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_han_zi_study_sheng_ci);
    // Views must be bound before back is used on the next line.
    ButterKnife.bind(this);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    getData();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1, the code used to open the list screen, triggers a reload; resultCode
    // and data are ignored.
    switch (requestCode){
      case 1:
        getData();
        break;
    }
  }

  private void getData(){
    showProgressDialog("加载中");
    // retrofit is the field filled through injectAppComponent. subscribeOn runs the call on the io
    // scheduler, and observeOn delivers onSuccess on the main thread so initView can touch views.
    retrofit.create(XunYuanJieZiService.class)
            .getShengCiList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseBean<List<HanZiStudyShengCiBean>>>(HanZiStudyShengCiActivity.this,false){
              @Override
              public void onSuccess(BaseBean<List<HanZiStudyShengCiBean>> responseBean) {
                // getRows() goes straight to initView, which replaces the adapter with one built
                // on this list.
                initView(responseBean.getRows());
              }
            });
  }

  private void initView(List<HanZiStudyShengCiBean> list){
    // Each cell, built from the shengci_gird_item layout, shows only the entry's name.
    commonAdapter = new CommonAdapter<HanZiStudyShengCiBean>(this,list,R.layout.shengci_gird_item) {
      @Override
      public void convert(int position, BaseViewHolder viewHolder, HanZiStudyShengCiBean dateBean) {
        viewHolder.setText(R.id.text,dateBean.getName());
      }
    };
    shengciGrid.setAdapter(commonAdapter);

    shengciGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list screen gets page for its query, name for its title and the grid position.
        // Starting it for result with code 1 is what makes onActivityResult reload this grid.
        Intent intent = new Intent();
        intent.setClass(HanZiStudyShengCiActivity.this, HanZiStudyShengCiListActivity.class);
        intent.putExtra("page",commonAdapter.getItem(position).getPage());
        intent.putExtra("name",commonAdapter.getItem(position).getName());
        intent.putExtra("position",position);
        startActivityForResult(intent,1);
      }
    });
  }

  @Override
  public void injectAppComponent(AppComponent appComponent) {
    // Builds the component from getAppComponent() rather than the appComponent argument;
    // inject(this) fills the inherited fields, retrofit among them.
    DaggerHanZiStudyShengCiComponent.builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this);
  }
}
