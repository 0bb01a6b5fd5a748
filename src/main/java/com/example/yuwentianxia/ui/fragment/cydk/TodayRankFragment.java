/*
 * Loads today's clock-in ranking for the host's activity id and passes its rows to
 * BaseListFragment's onLoadSuccess. It also writes the user's own today and overall rank texts
 * into the host screen. The fragment works only inside CYDKRankActivity, which supplies the
 * activity id, the Retrofit instance and the two rank text setters.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class TodayRankFragment extends BaseListFragment {


    @Override
    public void loadData(boolean loadMore) {
        // Every cast here assumes the host is CYDKRankActivity; any other host throws
        // ClassCastException. The id is added to pageFiled and sent along with that map's other
        // entries, and the raw Map cast below only changes the declared generic type so the same
        // map can be passed to idiomRankToday.
        pageFiled.put("activityId", ((CYDKRankActivity) getActivity()).getActionId());
        ((CYDKRankActivity) getActivity()).getAppComponent()
                .getRetrofit().create(CYDKApiService.class)
                .idiomRankToday((Map<String, Object>) (Map) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JRDKRankBeanListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(JRDKRankBeanListStructure jrdkRankBeanList) {
                        // The response is delivered on the main thread, possibly after the
                        // fragment has been detached; without this check, getActivity could return
                        // null and the casts below would fail.
                        if (!TodayRankFragment.this.isAdded()) {
                            return;
                        }
                        // When getSuccess is false, nothing is updated: neither the rank texts nor
                        // the list.
                        if (jrdkRankBeanList.getSuccess()) {
                            // A today flag of 0 shows the not-clocked-in text; otherwise the rank
                            // is inserted, so a today value of 3 gives "今日排名：第3名".
                            if (jrdkRankBeanList.getTodayFlag() == 0) {
                                ((CYDKRankActivity) TodayRankFragment.this.getActivity()).setTvCydkRankToday("今日排名：今日未打过卡");
                            } else {
                                ((CYDKRankActivity) TodayRankFragment.this.getActivity()).setTvCydkRankToday("今日排名：第" +
                                        jrdkRankBeanList.getToday() + "名");
                            }
                            // Three cases for the overall rank: an allFlag of 0 means never
                            // clocked in, an all value of 0 asks the user to finish today's
                            // clock-in first, and any other value, such as 12, is shown as
                            // "总排行榜：第12名".
                            if (jrdkRankBeanList.getAllFlag() == 0) {
                                ((CYDKRankActivity) TodayRankFragment.this.getActivity()).setTvCydkRankAll("总排行榜：未打过卡");
                            } else if (jrdkRankBeanList.getAll() == 0) {
                                ((CYDKRankActivity) TodayRankFragment.this.getActivity()).setTvCydkRankAll("总排行榜：请先完成今日打卡");
                            } else {
                                ((CYDKRankActivity) TodayRankFragment.this.getActivity()).setTvCydkRankAll("总排行榜：第" +
                                        jrdkRankBeanList.getAll() + "名");
                            }
                            // total is set to the number of rows in this response, not to a
                            // separate server count; the same size is passed to onLoadSuccess
                            // together with loadMore.
                            total = jrdkRankBeanList.getRows().size();
                            onLoadSuccess(jrdkRankBeanList.getRows(), loadMore, jrdkRankBeanList.getRows().size());
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates a fresh adapter with an empty list every time the view is created, replacing any
        // earlier one.
        setAdapter();
        View view = inflater.inflate(R.layout.fragment_today_rank, container, false);
        return view;
    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void setAppComponent(AppComponent appComponent) {

    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list and receives this fragment and the "today" string
        // as arguments.
        adapter = new RecyclerCYDKRankListAdapter(getActivity(), new ArrayList(), 0, this, "today");
    }
}
