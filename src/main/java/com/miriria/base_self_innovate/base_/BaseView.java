package com.miriria.base_self_innovate.base_;

/**
 * What a presenter tells its screen: a request began, it finished, or a message to show.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);
}
