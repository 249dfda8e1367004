/*
 * Callback delivering the list of labels chosen when the user commits.
 */
package com.lj.moodsquare.my_interface;

import java.util.List;

public interface LabelCommitListener {
    void onCommitClick(List<String> labelList);
}
