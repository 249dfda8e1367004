package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A life photo; the ones with lifeId 0 are written when the database is created.
 */
@Entity
public class LifeImageData {

    @Id(autoincrement = true)
    private Long id;

    private long lifeId;

    private String imageUrl;

    @Generated(hash = -404507199)
    public LifeImageData(Long id, long lifeId, String imageUrl) {
        this.id = id;
        this.lifeId = lifeId;
        this.imageUrl = imageUrl;
    }

    @Generated(hash = -1857005821)
    public LifeImageData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLifeId() {
        return lifeId;
    }

    public void setLifeId(long lifeId) {
        this.lifeId = lifeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
