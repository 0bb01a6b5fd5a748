/*
 * Fragment version of the paged two-column grid. Setup happens in onViewCreated instead of
 * onCreate. Refresh and load-more write the page into pageFiled and call the subclass's loadData,
 * which reports back through onLoadSuccess or onLoadFail. There is no limit field: onLoadMore
 * compares total against 9, and a refresh sets total from the position argument rather than from
 * the list size.
 */
package com.example.yuwentianxia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseGridListFragment<E> extends BaseFragment implements
        BaseRecylerAdapter.ItemClickListener<E>, OnRefreshListener,
        OnLoadMoreListener {

    public RecyclerView recyclerView;
    public BaseRecylerAdapter adapter;
    public SwipeToLoadLayout swipeToLoadLayout;
    public Map<String, String> pageFiled = new HashMap<>();
    public TextView emptyContent;
    public boolean isPrepared;
    public String flag;
    public TextView loadFail;
    public int records = 0;


    public int spanCount = 2;
    /**
     * 请求页
     */
    public int currentPage = 0;
    public int total = 0;
    /**
     * Read in onViewCreated, so it must be set before the view is created for the first load to
     * start on its own.
     */
    public boolean firstLoad = true;

    /**
     * There is no null check here, so onPause and both load callbacks need onViewCreated to have
     * found swipeToLoadLayout first.
     */
    private void dismissLoadMoreOrRefresh() {
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        if (swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void setActivityInAnim() {
        getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty areas of this fragment do not reach
        // views beneath it.
        view.setClickable(true);
        pageFiled.put("page", "0");
        pageFiled.put("limit", "10");
        recyclerView = view.findViewById(R.id.swipe_target);
        emptyContent = view.findViewById(R.id.empty_content);
        loadFail = view.findViewById(R.id.load_fail);
        swipeToLoadLayout = view.findViewById(R.id.swipeToLoadLayout);
        // Unlike a pull to refresh, tapping the empty view calls loadData(true) directly and
        // leaves currentPage and the page field unchanged.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyContent.setVisibility(View.GONE);
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                loadData(true);
            }
        });

        // Uses the view's context, and reads spanCount only at this point.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops at the bottom of the list, load-more starts as if the user
                // had pulled up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        if (firstLoad) {
            swipeToLoadLayout.post(() -> {
                swipeToLoadLayout.setRefreshing(true);
            });
        }
    }

    @Override
    public void onItemClick(E object) {
        onChildItemClick(object);
    }

    @Override
    public void onItemCancel(E object, int position) {
        onChildItemCancel(object, position);
    }

    @Override
    public void onItemDelete(E object, int position) {
        onChildItemDelete(object, position);
    }

    public abstract void loadData(boolean isRefresh);

    public abstract void setAdapter();

    public abstract void onChildItemClick(E object);

    public void onChildItemCancel(E object, int position) {
    }

    public void onChildItemDelete(E object, int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        swipeToLoadLayout.post(() -> {
        });
    }

    /**
     * 下拉刷新时调用
     */
    @Override
    public void onRefresh() {
        this.currentPage = 0;
        pageFiled.put("page", String.valueOf(currentPage));
        // When the fragment is not attached, the page is still reset but no load starts.
        if (getActivity() != null)
            loadData(true);
    }

    /**
     * 上拉加载更多时调用
     */
    @Override
    public void onLoadMore() {
        // Example: a refresh reports position 25, so total is 25 and 25 > 9 moves to page 1. The
        // next call gives 25 - 1*10 = 15, which moves to page 2. The call after that gives 15 -
        // 2*10 = -5, so paging stops with no message.
        if (currentPage > 0 && total != 10) {
            total = total - (currentPage * 10);
        }
        if (total > 9) {
            currentPage++;
            pageFiled.put("page", String.valueOf(currentPage));
            loadData(false);
        } else {
            dismissLoadMoreOrRefresh();
        }
    }

    public void onLoadFail(boolean isBind, int position) {
        // isBind true means a refresh failed, so the failure view is raised over the list. An
        // append failure instead rolls the page back.
        if (isBind) {
            loadFail.bringToFront();
        } else if (currentPage > 0) {
            // A failed append steps back, so the next load-more asks for the same page again.
            currentPage--;
            pageFiled.put("page", String.valueOf(currentPage));
        }
        dismissLoadMoreOrRefresh();
    }

    public void onLoadSuccess(List list, boolean isBind, int position) {
        if (isBind) {
            swipeToLoadLayout.bringToFront();
            if (list != null && list.size() > 0) {
                adapter.setList(list);
                // total takes the position argument here, not list.size(), and onLoadMore works
                // from that value.
                total = position;
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                emptyContent.setVisibility(View.GONE);
            } else {
                swipeToLoadLayout.setVisibility(View.GONE);
                emptyContent.setVisibility(View.VISIBLE);
            }
            if (position <= 0) {
                emptyContent.bringToFront();
            }
        } else {
            swipeToLoadLayout.bringToFront();
            // Appends leave total unchanged, so onLoadMore keeps subtracting from the value set at
            // the last refresh.
            if (list != null) {
                adapter.append(list);
            }
        }
        dismissLoadMoreOrRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoadMoreOrRefresh();
    }

    /**
     * Redeclared abstract so that every concrete grid fragment must supply its own component
     * wiring.
     */
    @Override
    public abstract void setAppComponent(AppComponent appComponent);
}
