/*
 * Shows the full ranking list for the activity whose id the hosting CYDKRankActivity supplies.
 * loadData puts that id into the shared paging map, requests the ranking through the activity's
 * Retrofit service on an io thread, and hands successful rows to the base list's onLoadSuccess on
 * the main thread. onCreateView builds the rank adapter before it inflates the layout.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerCYDKRankListAdapter;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.cydk.JRDKRankBeanListStructure;
import com.example.yuwentianxia.ui.activity.cydk.CYDKRankActivity;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllRankFragment extends BaseListFragment {


    @Override
    public void loadData(final boolean refresh) {
        // getActivity() is cast to CYDKRankActivity, so only that activity can host this fragment;
        // the id is put again on every load and overwrites any earlier "activityId" value in
        // pageFiled.
        pageFiled.put("activityId",((CYDKRankActivity)getActivity()).getActionId());
        ((CYDKRankActivity) getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class).idiomRankAll((Map<String, Object>) (Map) pageFiled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<JRDKRankBeanListStructure>(getActivity(),false) {


            @Override
            public void onSuccess(JRDKRankBeanListStructure structure) {
                // A response whose success flag is false is ignored and the list stays as it was;
                // total becomes the size of this response's rows, so 20 rows give a total of 20.
                if (structure.getSuccess()) {
                      total = structure.getRows().size();
                    onLoadSuccess(structure.getRows(), refresh, structure.getRows().size());
                }
            }
        });

    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setAdapter();
        return inflater.inflate(R.layout.fragment_all_rank, container, false);
    }


    @Override
    public void setAdapter() {
        adapter = new RecyclerCYDKRankListAdapter(getActivity(),new ArrayList<>(),0,this,"all");
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {

    }
}
