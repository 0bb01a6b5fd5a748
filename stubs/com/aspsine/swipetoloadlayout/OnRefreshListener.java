// Small stand-in for com.aspsine.swipetoloadlayout.OnRefreshListener (SwipeToLoadLayout library),
// written from the project's callers.
package com.aspsine.swipetoloadlayout;

/** Called when a refresh starts (pull down far enough, or setRefreshing(true)). */
public interface OnRefreshListener {
    void onRefresh();
}
