/*
 * Base for screens that show a single-column list with pull-to-refresh and load-more paging. It
 * mirrors the grid activity, with two differences: it keeps two parameter maps, pageFiled and
 * startFiled, both carrying the same page index, and it can turn off change animations. Refresh
 * and load-more set both maps and call the subclass's loadData. The subclass reports back through
 * onLoadSuccess or onLoadFail, which feed the adapter, toggle the empty view and set total for the
 * next onLoadMore check. showError hides the list in favour of the empty view.
 */
package com.example.yuwentianxia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListActivity<E> extends BaseActivity implements
        BaseRecylerAdapter.ItemClickListener<E>, OnRefreshListener,
        OnLoadMoreListener {

    public RecyclerView recyclerView;
    public BaseRecylerAdapter adapter;
    public SwipeToLoadLayout swipeToLoadLayout;
    public Map<String, String> pageFiled = new HashMap<>();
    /**
     * Second set of request parameters. start carries the same page index as page, and limit is
     * also "10".
     */
    public Map<String, String> startFiled = new HashMap<>();
    public TextView emptyContent;
    public boolean isPrepared;
    public String flag;
    public TextView loadFail;
    public int records = 0;

    /**
     * 请求页
     */
    public int currentPage = 0;
    public int total = 0;
    /**
     * 请求每页数量
     */
    public int limit = 10;
    /**
     * Any non-zero value, set before onCreate runs, turns off the item change animation.
     */
    public int showAnimator = 0;
    /**
     * Read once in onCreate. When false, the footer view is removed and no load-more listener is
     * registered.
     */
    public boolean loadmore = true;
    public boolean firstLoad = true;

    /**
     * Public so that subclasses can stop the spinners themselves. The null check covers calls made
     * before onCreate has found the layout.
     */
    public void dismissLoadMoreOrRefresh() {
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
        startFiled.put("start", "0");
        pageFiled.put("limit", "10");
        startFiled.put("limit", "10");
        recyclerView = findViewById(R.id.swipe_target);
        emptyContent = findViewById(R.id.empty_content);
        loadFail = findViewById(R.id.load_fail);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseListActivity.this));
        // Tapping the empty view restores the list and sets refreshing, which reaches onRefresh
        // and reloads page 0.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyContent.setVisibility(View.GONE);
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        // The cast relies on the list's default item animator being a SimpleItemAnimator.
        if (showAnimator != 0) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // adapter must already be assigned when this runs, because the list is bound to the
        // field's current value.
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        if (!loadmore) {
            swipeToLoadLayout.removeView(findViewById(R.id.swipe_load_more_footer));
        } else {
            swipeToLoadLayout.setOnLoadMoreListener(this);
        }
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, load-more starts as
                // if the user had pulled up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        if (firstLoad) {
            // Posted so the spinner starts once the layout is set up, which loads the first page
            // through onRefresh.
            swipeToLoadLayout.post(() -> swipeToLoadLayout.setRefreshing(true));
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
        // The list is shown again before loading, so a refresh after showError or an empty result
        // does not stay hidden behind the empty view.
        emptyContent.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        this.currentPage = 0;
        pageFiled.put("page", String.valueOf(currentPage));
        startFiled.put("start", String.valueOf(currentPage));
        loadData(true);
    }

    /**
     * 上拉加载更多时调用
     */
    @Override
    public void onLoadMore() {
        // Example: page 0 returns 10 items, so total is 10 and the list moves to page 1, with
        // start and page both "1". If that page returns 6, total becomes 6 - 10 = -4, and the
        // toast reports there is no more data.
        if (currentPage > 0 && total != 10) {
            total = total - (currentPage * 10);
        }
        if (total >= limit) {
            currentPage++;
            pageFiled.put("page", String.valueOf(currentPage));
            startFiled.put("start", String.valueOf(currentPage));
            loadData(false);
        } else {
            dismissLoadMoreOrRefresh();
            showToast("已无最新数据");
        }
    }

    /**
     * isBind true raises the failure view after a refresh fails. An append failure rolls both page
     * and start back.
     */
    public void onLoadFail(boolean isBind, int position) {
        if (null != swipeToLoadLayout) {
            if (isBind) {
                loadFail.bringToFront();
            } else if (currentPage > 0) {
                // A failed append steps back, so the next load-more asks for the same page again.
                currentPage--;
                pageFiled.put("page", String.valueOf(currentPage));
                startFiled.put("start", String.valueOf(currentPage));
            }
            dismissLoadMoreOrRefresh();
        }
    }

    /**
     * isBind true replaces the list and false appends to it. total becomes the size of the page
     * just received. position at or below 0 raises the empty view to the front.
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
                    adapter.append(list);
                    total = list.size();
                }
            }
            dismissLoadMoreOrRefresh();
        }
    }

    /**
     * Any error reported to this screen replaces the list with the empty view. Tapping that view
     * then starts a refresh.
     */
    @Override
    public void showError(String msg) {
        swipeToLoadLayout.setVisibility(View.GONE);
        emptyContent.setVisibility(View.VISIBLE);

    }


    /**
     * Clears both spinners so that none keeps running while the screen is paused.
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
