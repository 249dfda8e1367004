package com.miriria.base_self_innovate.base_;

/**
 * A presenter's life: start its work, stop it (drop its pending requests).
 */
public interface BasePresenter {
    void start();

    void stop();
}
