package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat record, such as a gift thrown from the gift tab.
 */
@Entity
public class Chat {

    @Id(autoincrement = true)
    private Long id;

    private int chatType;

    private long userId;

    private String userHeadPhoto;

    private long toUserId;

    private String toUserNick;

    private String toUserHeadPhoto;

    private String content;

    private long time;

    private int type;

    private boolean isSend;

    @Generated(hash = 1123790986)
    public Chat(Long id, int chatType, long userId, String userHeadPhoto, long toUserId, String toUserNick, String toUserHeadPhoto, String content, long time, int type, boolean isSend) {
        this.id = id;
        this.chatType = chatType;
        this.userId = userId;
        this.userHeadPhoto = userHeadPhoto;
        this.toUserId = toUserId;
        this.toUserNick = toUserNick;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.content = content;
        this.time = time;
        this.type = type;
        this.isSend = isSend;
    }

    @Generated(hash = 1169120660)
    public Chat() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNick() {
        return toUserNick;
    }

    public void setToUserNick(String toUserNick) {
        this.toUserNick = toUserNick;
    }

    public String getToUserHeadPhoto() {
        return toUserHeadPhoto;
    }

    public void setToUserHeadPhoto(String toUserHeadPhoto) {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getIsSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }
}
