/*
 * Lists the classes the user belongs to. Tapping a row opens that class's main screen, and a
 * result of 1 from that screen reloads the list from page 0. The adapter is built before
 * super.onCreate, and each load uses the same list endpoint with no paging fields.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.MyStudyClassListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerMyClassListComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.WoDeBanJiList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyClassListActivity extends BaseListActivity {
    @Override
    public void setAdapter() {
        // this is passed as the row listener, so row taps come back through onChildItemClick.
        adapter = new MyStudyClassListAdapter<>(this, new ArrayList<>(), 0, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_class_list);
        ButterKnife.bind(this);
        setAdapter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onChildItemClick(Object bean) {
        // Only the class id is passed on, under the key "id". Request code 1 ties the returned
        // result to the check in onActivityResult.
        WoDeBanJiList item = (WoDeBanJiList) bean;
        Intent putExtra = new Intent(this, ClassMainActivity.class)
                .putExtra("id", item.getId());
        startActivityForResult(putExtra, 1);
        setActivityInAnim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 1 with result 1 triggers a reload. The page is reset to 0 first, so the
        // list starts over instead of continuing from the current page. Other results are ignored,
        // and super is not called.
        if (requestCode == 1 && resultCode == 1) {
            pageFiled.put("page", 0);
            loadData(true);
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerMyClassListComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // getBanJiList takes no paging fields, so every call fetches the same full list.
        retrofit.create(ClassService.class)
                .getBanJiList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<WoDeBanJiList>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<WoDeBanJiList>> bean) {
                        // isRefresh is ignored. Every response is handled as a refresh with a
                        // record count of 1, so the rows replace the list each time.
                        onLoadSuccess(bean.getRows(), true, 1);
                    }
                });
    }

    /**
     * A click on the view with this id closes the screen with the exit animation.
     */
    @OnClick(2131296660)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }
}
