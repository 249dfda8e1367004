package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 礼物
 */
@Entity
public class GiftData {

   @Id(autoincrement = true)
   private Long id;

    /**用户Id*/
    private Long userId;

    /**棒棒糖个数*/
    private int stickNum;

    /**香蕉个数*/
    private int bananaNum;

    @Generated(hash = 742412354)
    public GiftData(Long id, Long userId, int stickNum, int bananaNum) {
        this.id = id;
        this.userId = userId;
        this.stickNum = stickNum;
        this.bananaNum = bananaNum;
    }

    @Generated(hash = 1094316514)
    public GiftData() {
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

    public int getStickNum() {
        return stickNum;
    }

    public void setStickNum(int stickNum) {
        this.stickNum = stickNum;
    }

    public int getBananaNum() {
        return bananaNum;
    }

    public void setBananaNum(int bananaNum) {
        this.bananaNum = bananaNum;
    }
}
