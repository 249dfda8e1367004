package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

/**
 * A circle (mood post) of the feed: its id, time, text and comment count as shown.
 */
public class CircleEntity implements Serializable {
    private Long id;
    private String timeStr;
    private String content;
    private String commentsStr;

    public Long getId() {
        return id;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getContent() {
        return content;
    }

    public String getCommentsStr() {
        return commentsStr;
    }
}
