/*
 * Callbacks for a load-more footer, one for each load phase, each given the current distance.
 */
package com.lj.gift.powerrefresh;

public interface FooterListener {
    void onLoadReady(int distance);
    void onLoading(int distance);
    void onLoadCancel(int distance);
    void onLoadComplete(int distance, boolean loadMore);
    void onLoadBefore(int distance);
    void onLoadAfter(int distance);
}
