package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Whether the current user likes the mood circle circleId.
 */
@Entity
public class Like {

    @Id(autoincrement = true)
    private Long id;

    private Long circleId;

    private boolean isLike;

    @Generated(hash = -1959647075)
    public Like(Long id, Long circleId, boolean isLike) {
        this.id = id;
        this.circleId = circleId;
        this.isLike = isLike;
    }

    @Generated(hash = 206696333)
    public Like() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
