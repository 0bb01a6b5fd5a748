/*
 * Shows a two-column grid of rows fetched for the key ZIYUAN_TYPE, with list handling inherited
 * from BaseGridListFragment. onCreateView sets the column count and an empty adapter before
 * inflating. loadData fetches the rows and passes them to onLoadSuccess. A tapped item opens
 * ZiYuanLeiBieDetailActivity with the item's id and name.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yuwentianxia.BaseGridListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleXZTSListAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerZiYuanLeiBieComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;
import com.example.yuwentianxia.ui.activity.course.xyjz.ZiYuanLeiBieDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZiYuanLeiBieFragment extends BaseGridListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // spanCount and adapter are both set before the layout is inflated, so they are in place
        // once the view is returned.
        spanCount = 2;//GridView列数
        setAdapter();
        return inflater.inflate(R.layout.fragment_zi_yuan_lei_bie, container, false);
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list; rows arrive later through onLoadSuccess in loadData.
        adapter = new RecycleXZTSListAdapter<>(getActivity(),new ArrayList<>(),0,this);
    }

    @Override
    public void onChildItemClick(Object item) {
        // The cast matches the ZiyuanBean rows that loadData supplies. The detail screen gets the
        // id and name extras.
        ZiyuanBean ziyuanBean = (ZiyuanBean) item;
        Intent intent = new Intent(getActivity(), ZiYuanLeiBieDetailActivity.class);
        intent.putExtra("id",ziyuanBean.getId());
        intent.putExtra("name",ziyuanBean.getName());
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void loadData(boolean clearData) {
        // Same API call as the other ZiYuan fragments; only the key differs. clearData is passed
        // through unchanged, and the count given to onLoadSuccess is the number of rows in this
        // answer.
        retrofit.create(XunYuanJieZiService.class)
                .findBiHua("ZIYUAN_TYPE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ZiyuanBean>>>(getActivity(),false) {

            @Override
            public void onSuccess(BaseBean<List<ZiyuanBean>> listBaseBean) {
                onLoadSuccess(listBaseBean.getRows(),clearData,listBaseBean.getRows().size());
            }
        });
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects this fragment, which fills
        // retrofit before loadData uses it.
        DaggerZiYuanLeiBieComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
