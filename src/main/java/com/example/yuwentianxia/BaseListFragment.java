/*
 * Builds a paged list screen: a RecyclerView inside a SwipeToLoadLayout, filled by data that
 * subclasses load. Paging state is kept in currentPage and mirrored into the "page" and "start"
 * maps, which subclasses read when they build a request. Pull-to-refresh resets paging and calls
 * loadData(true). Reaching the bottom or pulling up runs onLoadMore, which moves to the next page
 * and calls loadData(false). Subclasses must report back through onLoadSuccess or onLoadFail,
 * which switch between the list, the empty view and the failure view and stop the spinners.
 * Adapter item events go to the onChild* hooks, and only the click hook must be overridden.
 */
package com.example.yuwentianxia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主要用以创建列表使用
 */


public abstract class BaseListFragment<E> extends BaseFragment implements BaseRecylerAdapter.ItemClickListener<E>,
        OnRefreshListener,OnLoadMoreListener{

    public RecyclerView recyclerView;
    public SwipeToLoadLayout swipeToLoadLayout;
    public BaseRecylerAdapter adapter;
    /**
     * pageFiled carries page and limit, and startFiled carries start and limit. Both track
     * currentPage, and onViewCreated fixes limit at 10.
     */
    public Map<String,String> pageFiled =new HashMap<>();
    public Map<String,String> startFiled =new HashMap<>();
    public int records = 0;
    public int currentPage = 0;
    /**
     * Set from listTotalSize only on a refresh that returns rows. onLoadMore lowers it by 10 per
     * step and asks for another page only while it stays above 9.
     */
    public int total = 0;
    /**
     * Any non-zero value turns off change animations in onViewCreated, so it must be set before
     * the view is created.
     */
    public int showAnimator =0;
    public String flag;
    /**
     * When true, onViewCreated turns on the refreshing state, and that starts the first load
     * through the refresh listener.
     */
    public boolean firstLoad =true;
    /**
     * When false, the load-more footer is removed from the layout and no load-more listener is
     * registered. It must be set before onViewCreated.
     */
    public boolean loadMore  = true;
    public TextView emptyContent;
    public TextView loadFail;
    public boolean isPrepared;
    /**
     * The amount onLoadMore last took off total, either 10 or 0. onLoadFail adds it back when an
     * append fails.
     */
    private int lastShrink = 0;

    @Override
    public abstract void setAppComponent(AppComponent appComponent);

    /**
     * 设置页面切换动画
     */
    @Override
    public void setActivityInAnim() {
        getActivity().overridePendingTransition(R.anim.activity_out_right_anim,R.anim.activity_out_left_anim);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses fetch using the current paging maps. They must pass the result to onLoadSuccess
     * or onLoadFail with the same isFresh flag: true replaces the list and false appends to it.
     */
    public abstract void loadData(boolean isFresh);

    public abstract void setAdapter();

    /**
     * 主要处理空页面点击的判断
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);
        // Paging starts at page 0 and start 0, with a page size of 10. The start key holds the
        // page index, not a row offset.
        pageFiled.put("page","0");
        startFiled.put("start","0");
        pageFiled.put("limit",10+"");
        startFiled.put("limit",10+"");
        recyclerView = view.findViewById(R.id.swipe_target);
        emptyContent = view.findViewById(R.id.empty_content);
        loadFail = view.findViewById(R.id.load_fail);
        // Hides the empty view, shows the list again and reloads with isFresh true.
        // swipeToLoadLayout is assigned a few lines below, but it is only read when the click
        // happens.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyContent.setVisibility(View.GONE);
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                loadData(true);
            }
        });
        swipeToLoadLayout = view.findViewById(R.id.swipeToLoadLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
//      去除item动画
        if ( showAnimator!=0 ){
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The subclass must already have assigned adapter at this point, because the RecyclerView
        // receives the reference here.
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        if ( loadMore ){
            swipeToLoadLayout.setOnLoadMoreListener(this);
        }else {
            swipeToLoadLayout.removeView(view.findViewById(R.id.swipe_load_more_footer));
        }

        // When scrolling stops and the list cannot scroll further down, this puts the layout into
        // its load-more state, just as pulling up would.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //如果滑动到底部
                if ( newState==RecyclerView.SCROLL_STATE_IDLE&&!ViewCompat.canScrollVertically(recyclerView,1)) {

                    swipeToLoadLayout.setLoadingMore(true);

                }

            }
        });
        if ( firstLoad ){
            // Posted so that the refreshing state is set when the view's queue runs it, not during
            // the current creation pass.
            swipeToLoadLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeToLoadLayout.setRefreshing(true);
                }
            });
        }

    }

    /**
     * 主要用于无论刷新还是加载更多的时候隐藏
     */
    public void dismissLoadMoreOrRefresh(){
        if ( swipeToLoadLayout!=null ){
            if ( swipeToLoadLayout.isRefreshing() ){
                swipeToLoadLayout.setRefreshing( false );
            }
            if ( swipeToLoadLayout.isLoadingMore() ){
                    swipeToLoadLayout.setLoadingMore( false );
            }
        }
    }

    /**
     * 主要用于加载数据成功的情况下调用
     */
    public void onLoadSuccess(List data, boolean isFresh, int listTotalSize) {
        // Does nothing before onViewCreated has assigned the layout.
        if ( swipeToLoadLayout != null ) {
            if ( isFresh ) {
                swipeToLoadLayout.bringToFront();
                // On a refresh, null or empty data shows the empty view in place of the list and
                // leaves total unchanged. For example, 0 rows with listTotalSize 0 hides the list
                // and brings the empty view to the front.
                if ( data != null && data.size() > 0 ) {
                    emptyContent.setVisibility(View.GONE);
                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                    adapter.setList( data );
                    total = listTotalSize;
                } else {
                    emptyContent.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
                if ( listTotalSize <=0) {
                    emptyContent.bringToFront();
                }
            } else {
                swipeToLoadLayout.bringToFront();
                // On an append, null data adds nothing, but the spinners are still stopped below.
                if ( data != null ) {
                    adapter.append( data );
                }
            }
            dismissLoadMoreOrRefresh();
        }
    }

    /**
     * 主要用于数据请求失败的时候使用
     */
    public void onLoadFail(boolean isFresh, int listTotalSize) {
        if ( swipeToLoadLayout != null ) {
            // Only a failed refresh raises the failure view; a failed append steps back one page
            // and stops the spinner.
            if(isFresh) {
                loadFail.bringToFront();
            } else if ( currentPage>0 ) {
                currentPage--;
                total += lastShrink;
                pageFiled.put("page",currentPage+"");
                startFiled.put("start",currentPage+"");
            }
            dismissLoadMoreOrRefresh();
        }
    }

    @Override
    public void onRefresh() {

        // Resets to page 0 but leaves total as it is until onLoadSuccess replaces it. loadData
        // runs only while the fragment is attached to an activity.
        currentPage=0;
        pageFiled.put("page",currentPage+"");
        startFiled.put("start",currentPage+"");
        if ( getActivity()!=null ){
            loadData(true);
        }
    }

    @Override
    public void onLoadMore() {

        // Example with 35 rows: the first call goes to page 1, the second cuts total to 25 and
        // goes to page 2, the third cuts it to 15 and goes to page 3, and the fourth cuts it to 5
        // and stops.
        lastShrink = 0;
        // On the first load-more after a refresh (currentPage 0), total is not reduced. A total of
        // exactly 10 is also left unchanged.
        if ( currentPage >0 ){
            if ( total!=10 ){
                total = total-10;
                lastShrink = 10;
            }
        }
        if ( total>9 ){
            currentPage++;
            pageFiled.put("page",currentPage+"");
            startFiled.put("start",currentPage+"");
            loadData(false);
        }else{
            dismissLoadMoreOrRefresh();
            // Reached once fewer than 10 rows are counted as remaining. The spinner is stopped
            // first, then the user is told there is no newer data.
            Toast.makeText(getActivity(),"已无最新数据",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(E item) {
        onChildItemClick(item);
    }

    @Override
    public void onItemCancel(E item, int reason) {
        onChildItemCancel(item, reason);
    }

    @Override
    public void onItemDelete(E item, int position) {
        onChildItemDelete(item, position);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Clears both spinners when the screen pauses.
        dismissLoadMoreOrRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract void onChildItemClick(E item);
    /**
     * The delete and cancel hooks do nothing by default. Override them only when the adapter
     * raises those events.
     */
    public void onChildItemDelete(E item, int position) {
    }
    public void onChildItemCancel(E item, int reason) {
    }

}
