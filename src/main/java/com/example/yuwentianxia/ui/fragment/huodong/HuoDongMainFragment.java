/*
 * Shows a paged list of activity entries and opens the right screen when one is tapped. loadData
 * fetches a page through HuoDongApiService off the main thread and passes successful rows to the
 * inherited onLoadSuccess. onChildItemClick sends an entry to either the idiom check-in screen or
 * a web content screen, depending on its app path. The adapter is rebuilt in onCreateView with
 * this fragment as its click target, and the injected retrofit field must be set before loadData
 * runs.
 */
package com.example.yuwentianxia.ui.fragment.huodong;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.HuoDongZhuanTiAdapter;
import com.example.yuwentianxia.apis.HuoDongApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.huodong.DaggerHuoDongLitsComponent;
import com.example.yuwentianxia.data.huodong.HuoDongList;
import com.example.yuwentianxia.data.huodong.HuoDongListStructure;
import com.example.yuwentianxia.ui.activity.cydk.CYDKMainActivity;
import com.example.yuwentianxia.ui.activity.huodong.ActivityAreaWebContentActivity;
import com.example.yuwentianxia.ui.activity.huodong.HuoDongZhuanTiActivity;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoDongMainFragment extends BaseListFragment {
    @Override
    public void loadData(boolean refresh) {
        // Requests the page named by the inherited pageFiled; the call runs on an io thread and
        // the result arrives on the main thread, so the list can be updated from onSuccess.
        retrofit.create(HuoDongApiService.class).getActivityList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HuoDongListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(HuoDongListStructure huoDongListStructure) {
                        // A response whose success flag is false is dropped, leaving the list as
                        // it was.
                        if (huoDongListStructure.getSuccess()) {
                            // records is not reassigned here, so the count passed on is whatever
                            // the base class already holds.
                            onLoadSuccess(huoDongListStructure.getRows(),refresh,records);
                        }
                    }
                });

    }

    @Override
    public void onChildItemClick(Object o) {
        HuoDongList huoDongList= (HuoDongList) o;
        // Only an app path of exactly "IDIOM" opens the idiom screen, and any other path is
        // treated as a web page. equals is called on the path, so it must be non-null.
        if (huoDongList.getAppPath().equals("IDIOM")){
            Intent intent = new Intent(getActivity(), CYDKMainActivity.class);
            intent.putExtra("pass","pass");
            intent.putExtra("activityId",huoDongList.getId());
            intent.putExtra("activityName",huoDongList.getName());
            startActivity(intent);

        }else {
            // Other entries pass their raw app path as "path". After starting the screen, the host
            // is cast to HuoDongZhuanTiActivity to play its enter animation, so this branch throws
            // ClassCastException under any other host.
            Intent intent=new Intent(getActivity(), ActivityAreaWebContentActivity.class);
            intent.putExtra("path",huoDongList.getAppPath());
            intent.putExtra("pass","pass");
            startActivity(intent);
            ((HuoDongZhuanTiActivity)getActivity()).setActivityInAnim();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates a fresh adapter with an empty list each time the view is made, so items from an
        // earlier view are not carried over.
        setAdapter();
        View view=inflater.inflate(R.layout.fragment_huo_dong_main,container,false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on blank areas do not reach views lying
        // beneath this fragment.
        view.setClickable(true);
        initView();
    }
    private void initView(){

    }

    @Override
    public void setAdapter() {
        adapter=new HuoDongZhuanTiAdapter(getActivity(),new ArrayList(),0,this);
    }

    @Override
    public void setAppComponent(AppComponent component) {
        // Builds the component from getAppComponent() and injects this fragment, filling the
        // fields that loadData dereferences.
        DaggerHuoDongLitsComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
