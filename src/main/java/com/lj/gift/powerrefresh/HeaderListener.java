/*
 * Callbacks for a pull-down refresh header, one for each refresh phase, each given the current
 * pull distance and the distance at which a refresh triggers.
 */
package com.lj.gift.powerrefresh;

public interface HeaderListener {
    /**
     * 获取下拉刷新视图高度
     */
    int getRefreshHeight();

    void onRefreshReady(int distance, int refreshDistance);

    void onRefreshing(int distance, int refreshDistance);

    void onRefreshCancel(int distance, int refreshDistance);

    /**
     * 刷新结果
     */
    void onRefreshComplete(int distance, int refreshDistance, boolean success);

    void onRefreshBefore(int distance, int refreshDistance);

    void onRefreshAfter(int distance, int refreshDistance);
}
