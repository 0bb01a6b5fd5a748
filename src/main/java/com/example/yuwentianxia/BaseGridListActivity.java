/*
 * Base for screens that show a two-column grid with pull-to-refresh and load-more paging. onCreate
 * finds the list, empty and failure views, binds the subclass's adapter and registers this class
 * as the refresh and load-more listener. A refresh or load-more writes the page into pageFiled and
 * calls the subclass's loadData, which must answer through onLoadSuccess or onLoadFail. Those
 * callbacks swap the list and empty views, feed the adapter and record total, which the next
 * onLoadMore reads to decide whether another page exists.
 */
package com.example.yuwentianxia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseGridListActivity<E> extends BaseActivity implements
        BaseRecylerAdapter.ItemClickListener<E>, OnRefreshListener,
        OnLoadMoreListener {

    public RecyclerView recyclerView;
    public BaseRecylerAdapter adapter;
    public String flag;
    public SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Request parameters for the subclass's loadData: page holds currentPage as text, and onCreate
     * fixes limit at "10".
     */
    public Map<String, String> pageFiled = new HashMap<>();
    public TextView emptyContent;
    public boolean isPrepared;
    public TextView loadFail;
    public int records = 0;


    public int spanCount = 2;
    /**
     * 请求页
     */
    public int currentPage = 0;
    /**
     * Item count from the last successful load. onLoadMore reduces it, and a result of limit or
     * more allows one more page.
     */
    public int total = 0;
    /**
     * 请求每页数量
     */
    public int limit = 10;
    /**
     * Read once in onCreate, so a subclass must set firstLoad and loadMore before this onCreate
     * runs. loadMore false removes the footer view and leaves the load-more listener unregistered.
     */
    public boolean firstLoad = true;
    public boolean loadMore = true;

    /**
     * Stops whichever spinner is running once a load ends or the screen pauses. The null check
     * covers calls made before onCreate has found the layout.
     */
    private void dismissLoadMoreOrRefresh() {
        if (null != swipeToLoadLayout) {
            if (swipeToLoadLayout.isRefreshing())
                swipeToLoadLayout.setRefreshing(false);
            if (swipeToLoadLayout.isLoadingMore())
                swipeToLoadLayout.setLoadingMore(false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageFiled.put("page", "0");
        pageFiled.put("limit", "10");
        recyclerView = findViewById(R.id.swipe_target);
        emptyContent = findViewById(R.id.empty_content);
        // Tapping the empty view brings the list back and sets refreshing, which the layout
        // reports through onRefresh, so page 0 is loaded again.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyContent.setVisibility(View.GONE);
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        loadFail = findViewById(R.id.load_fail);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        // spanCount is read only here, so a subclass that changes it later does not change the
        // column count.
        recyclerView.setLayoutManager(new GridLayoutManager(BaseGridListActivity.this, spanCount));
        // The subclass must already have assigned adapter when this runs, because the list is
        // bound to whatever the field holds at this point.
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        if (!loadMore) {
            swipeToLoadLayout.removeView(findViewById(R.id.swipe_load_more_footer));
        } else {
            swipeToLoadLayout.setOnLoadMoreListener(this);
        }
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, the bottom has been
                // reached, so load-more starts as if the user had pulled up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        if (firstLoad) {
            // Posted so the spinner starts after the layout is set up; setting it reaches
            // onRefresh and loads the first page.
            swipeToLoadLayout.post(() -> {
                swipeToLoadLayout.setRefreshing(true);
            });
        }
    }

    @Override
    public void onItemClick(E object) {
        onChildItemClick(object);
    }

    public void onChildItemCancel(E object, int position) {
    }

    public void onChildItemDelete(E object, int position) {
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

    /**
     * 下拉刷新时调用
     */
    @Override
    public void onRefresh() {
        this.currentPage = 0;
        pageFiled.put("page", String.valueOf(currentPage));
        loadData(true);
    }

    /**
     * 上拉加载更多时调用
     */
    @Override
    public void onLoadMore() {
        // Guards any call made while paging is off, closing the spinner without a request.
        if (!loadMore) {
            dismissLoadMoreOrRefresh();
            return;
        }
        // Example: page 0 returns 10 items, so total is 10 and 10 >= 10 moves to page 1. If page 1
        // then returns 4, total becomes 4 - 1*10 = -6, the check fails, and the toast reports
        // there is no more data.
        if (currentPage > 0 && total != 10) {
            total = total - (currentPage * 10);
        }
        if (total >= limit) {
            currentPage++;
            pageFiled.put("page", String.valueOf(currentPage));
            loadData(false);
        } else {
            dismissLoadMoreOrRefresh();
            showToast("已无最新数据");
        }
    }

    /**
     * isBind true means a refresh or first load failed, so the failure view is raised over the
     * list. Otherwise the page number is rolled back.
     */
    public void onLoadFail(boolean isBind, int position) {
        if (null != swipeToLoadLayout) {
            if (isBind) {
                loadFail.bringToFront();
            } else if (currentPage > 0) {
                // A failed append steps back, so the next load-more asks for the same page again.
                currentPage--;
                pageFiled.put("page", String.valueOf(currentPage));
            }
            dismissLoadMoreOrRefresh();
        }
    }

    /**
     * isBind true replaces the adapter's list and false appends to it. In both cases total becomes
     * the size of the page just received. position at or below 0 raises the empty view to the
     * front, even when items were shown.
     */
    public void onLoadSuccess(List list, boolean isBind, int position) {
        if (null != swipeToLoadLayout) {
            if (isBind) {
                swipeToLoadLayout.bringToFront();
                if (list != null && list.size() > 0) {
                    emptyContent.setVisibility(View.GONE);
                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                    total = list.size();
                    adapter.setList(list);
                } else {
                    emptyContent.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
                if (position <= 0) {
                    emptyContent.bringToFront();
                }
            } else {
                swipeToLoadLayout.bringToFront();
                if (list != null) {
                    total = list.size();
                    adapter.append(list);
                }
            }
            dismissLoadMoreOrRefresh();
        }
    }

    /**
     * Clears both spinners so that no indicator is left running while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissLoadMoreOrRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
