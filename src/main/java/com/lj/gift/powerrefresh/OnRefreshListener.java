/*
 * Two callbacks, one to start a refresh and one to load more.
 */
package com.lj.gift.powerrefresh;

public interface OnRefreshListener {
    void onRefresh();

    void onLoadMore();
}
