package com.miriria.base_self_innovate.model.vo;

/**
 * A circle (mood post) as the server sends it; createTime in epoch milliseconds.
 */
public class CircleVo {
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }
}
