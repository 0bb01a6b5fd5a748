/*
 * Lists the characters of one page, fetched with findShengCiList using the page extra, under a
 * title taken from the name extra. Each successful load refills ids with every entry's id and
 * rebuilds the grid. Tapping a cell opens HanZiStudyDetailActivity for result with code 1, passing
 * that entry's id as resId, type "0" and the whole id list. Any result returned to this screen
 * triggers another load.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerHanZiStudyShengCiListComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiStudyShengCiBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HanZiStudyShengCiListActivity extends BaseActivity {

  @BindView(R.id.back)
  ImageView imageView;
  @BindView(R.id.tv_title)
  TextView title;
  @BindView(R.id.shengci_list_grid)
  GridView shengciGrid;

  private CommonAdapter<HanZiStudyShengCiBean> hanZiStudyShengCiBeanCommonAdapter;
  /**
   * Holds the loaded entries' ids in grid order and is passed whole to the detail screen; it has
   * to be an ArrayList because of the cast in the click handler.
   */
  private List<String> ids;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    getData();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_han_zi_study_sheng_ci_list);
    ButterKnife.bind(this);
    title.setText(getIntent().getStringExtra("name"));
    getData();
    // onSuccess writes into ids, so it must be assigned before any response arrives; onSuccess is
    // observed on the main thread and therefore runs only after onCreate returns.
    ids = new ArrayList<>();
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void getData(){
    showProgressDialog("加载中");
    // The page extra chooses which list is fetched; the call runs on the io scheduler and its
    // result comes back on the main thread.
    retrofit.create(XunYuanJieZiService.class)
            .findShengCiList(getIntent().getStringExtra("page"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseBean<List<HanZiStudyShengCiBean>>>(this,false){
              @Override
              public void onSuccess(BaseBean<List<HanZiStudyShengCiBean>> responseBean) {
                // a reload replaces the previous ids instead of appending to them
                ids.clear();
                // Example: rows with ids a, b and c leave ids as [a, b, c], the same order the
                // grid shows them in.
                for(HanZiStudyShengCiBean hanZiStudyShengCiBean:responseBean.getRows()){
                  ids.add(hanZiStudyShengCiBean.getId());
                }
                // The same rows back both ids and the adapter, so a grid position is also an index
                // into ids.
                initeView(responseBean.getRows());
              }
            });

  }

  private void initeView(List<HanZiStudyShengCiBean> list){
    hanZiStudyShengCiBeanCommonAdapter = new CommonAdapter<HanZiStudyShengCiBean>(this,list,R.layout.shengci_gird_item) {
      @Override
      public void convert(int position, BaseViewHolder viewHolder, HanZiStudyShengCiBean dateBean) {
        // Cells show each entry's getZi() value, where the previous grid showed names.
        viewHolder.setText(R.id.text,dateBean.getZi());
      }
    };

    shengciGrid.setAdapter(hanZiStudyShengCiBeanCommonAdapter);

    shengciGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(HanZiStudyShengCiListActivity.this,HanZiStudyDetailActivity.class);
        // resId is the tapped entry's id, which sits in ids at the same index as the tapped cell.
        intent.putExtra("resId",hanZiStudyShengCiBeanCommonAdapter.getItem(position).getId());
        intent.putExtra("type","0");
        // The cast holds because ids is only ever assigned a new ArrayList; the extra carries the
        // ids from the latest load.
        intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
        startActivityForResult(intent,1);
      }
    });
  }

  @Override
  public void injectAppComponent(AppComponent appComponent) {
    // As in the other screens, the component is built from getAppComponent() and injects this
    // activity's inherited fields.
    DaggerHanZiStudyShengCiListComponent.builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this);
  }
}
