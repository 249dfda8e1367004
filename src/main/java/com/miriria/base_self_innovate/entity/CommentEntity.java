package com.miriria.base_self_innovate.entity;

/**
 * A comment on a circle: its author, text and time as shown.
 */
public class CommentEntity {
    private UserEntity userVo;
    private String content;
    private String createTimeStr;

    public UserEntity getUserVo() {
        return userVo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
