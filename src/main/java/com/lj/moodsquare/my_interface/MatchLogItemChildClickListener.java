/*
 * Per-item delete and report callbacks for a match log list, keyed by position.
 */
package com.lj.moodsquare.my_interface;

public interface MatchLogItemChildClickListener {
    void onDeleteClick(int position);

    void onReportClick(int position);
}
