package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A blocked user: the gift tab skips this userId.
 */
@Entity
public class UnLikeData {

    @Id(autoincrement = true)
    private Long id;

    private Long userId;

    @Generated(hash = 59790767)
    public UnLikeData(Long id, Long userId) {
        this.id = id;
        this.userId = userId;
    }

    @Generated(hash = 1466836285)
    public UnLikeData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
