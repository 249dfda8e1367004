/*
 * States of a pull-to-refresh cycle: DEFAULT and six refresh states, then six load states that
 * mirror the refresh states except for complete.
 */
package com.lj.gift.powerrefresh;

enum RefreshStatus {
    /*默认状态*/
    DEFAULT,
    /*移动至刷新视图高度之前*/
    REFRESH_BEFORE,
    /*移动至刷新视图高度之后*/
    REFRESH_AFTER,
    /*准备刷新时，刚好滑动至刷新的触发点*/
    REFRESH_READY,
    /*刷新中*/
    REFRESH_DOING,
    /*刷新完成*/
    REFRESH_COMPLETE,
    /*准备刷新时，手势抬起，取消刷新*/
    REFRESH_CANCEL,

    LOAD_BEFORE,
    LOAD_AFTER,
    LOAD_READY,

    LOAD_DOING,
    LOAD_COMPLETE,
    LOAD_CANCEL
}
