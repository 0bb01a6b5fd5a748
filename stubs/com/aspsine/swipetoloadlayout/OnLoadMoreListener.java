// Small stand-in for com.aspsine.swipetoloadlayout.OnLoadMoreListener (SwipeToLoadLayout library),
// written from the project's callers.
package com.aspsine.swipetoloadlayout;

/** Called when loading more starts (push up far enough at the end, or setLoadingMore(true)). */
public interface OnLoadMoreListener {
    void onLoadMore();
}
