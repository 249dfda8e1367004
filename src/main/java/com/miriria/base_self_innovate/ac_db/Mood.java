package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A mood released by the user userId.
 */
@Entity
public class Mood {

    @Id(autoincrement = true)
    private Long id;

    private long userId;

    private long moodId;

    private int moodType;

    private String content;

    private String photo;

    private boolean isLike;

    @Generated(hash = 1883464395)
    public Mood(Long id, long userId, long moodId, int moodType, String content, String photo, boolean isLike) {
        this.id = id;
        this.userId = userId;
        this.moodId = moodId;
        this.moodType = moodType;
        this.content = content;
        this.photo = photo;
        this.isLike = isLike;
    }

    @Generated(hash = -587923912)
    public Mood() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getMoodId() {
        return moodId;
    }

    public void setMoodId(long moodId) {
        this.moodId = moodId;
    }

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
