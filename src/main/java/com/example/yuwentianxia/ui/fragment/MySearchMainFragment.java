package com.example.yuwentianxia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleSearchListAdapter;
import com.example.yuwentianxia.apis.CourseService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.DaggerMySearchMainComponent;
import com.example.yuwentianxia.data.SearchBean;
import com.example.yuwentianxia.data.SearchBeanStructure;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.event.MySearchEventMessage;
import com.example.yuwentianxia.ui.activity.menu.VideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Search results of MySearchMainActivity. The activity posts a MySearchEventMessage (code 29) with
 * the module to search and the text; a non-empty text starts a search from the first page, an
 * empty one clears the list. type is the entry the search was opened from (0 when none).
 */
public class MySearchMainFragment extends BaseListFragment<SearchBean> {

    public int type;
    public String mSearchType;
    public String mContent;

    @Override
    public void setAppComponent(AppComponent appComponent) {
        DaggerMySearchMainComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Nothing is searched before the user has typed something.
        firstLoad = false;
        setAdapter();
        return inflater.inflate(R.layout.fragment_my_search_main, container, false);
    }

    @Override
    public void setAdapter() {
        adapter = new RecycleSearchListAdapter<SearchBean>(getActivity(), new ArrayList<SearchBean>(), 0, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEventMessage message) {
        if (message.getEventCode() != 29) {
            return;
        }
        mSearchType = message.getSearchType();
        mContent = message.getContent();
        if (swipeToLoadLayout == null) {
            // The view is not there yet; the next refresh uses the stored text.
            return;
        }
        if (TextUtils.isEmpty(mContent)) {
            adapter.setList(new ArrayList<SearchBean>());
            dismissLoadMoreOrRefresh();
            return;
        }
        // Straight to the first page, also when a refresh is still running.
        onRefresh();
    }

    @Override
    public void loadData(final boolean isFresh) {
        if (TextUtils.isEmpty(mContent)) {
            onLoadSuccess(new ArrayList<SearchBean>(), isFresh, 0);
            return;
        }
        pageFiled.put("content", mContent);
        pageFiled.put("searchType", mSearchType == null ? "" : mSearchType);
        pageFiled.put("type", String.valueOf(type));
        retrofit.create(CourseService.class).search(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchBeanStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(SearchBeanStructure structure) {
                        if (structure.getSuccess() && structure.getRows() != null) {
                            onLoadSuccess(structure.getRows(), isFresh, structure.getRows().size());
                        } else {
                            onLoadFail(isFresh, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadFail(isFresh, 0);
                    }
                });
    }

    /**
     * Opens the hit's course as the home page opens a course; a textbook lesson plays in the video
     * screen, as in the lesson list.
     */
    @Override
    public void onChildItemClick(SearchBean item) {
        if ("同步教材".equals(item.getModel())) {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
            return;
        }
        CourseBean course = new CourseBean();
        course.setId(item.getId());
        course.setModel(item.getModel());
        toStudy(course);
    }

    /**
     * Set before the fragment is added.
     */
    public void setType(int type) {
        this.type = type;
    }
}
