/*
 * Cancel and commit callbacks for comment entry, where commit passes the typed text.
 */
package com.lj.moodsquare.my_interface;

public interface CommentListener {
    void onCancelClick();

    void onCommitClick(String comment);
}
