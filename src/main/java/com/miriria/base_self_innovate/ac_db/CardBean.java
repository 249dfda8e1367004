package com.miriria.base_self_innovate.ac_db;

import com.miriria.base_self_innovate.ac_bean.Card;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A liked user's card (two per user: text type 18, image type 22). The image list is kept as JSON text.
 */
@Entity
public class CardBean {

    @Id
    private Long k_id;

    private long id;

    private int type;

    private String title;

    private String date;

    private String content;

    private String imageList;

    @Generated(hash = 523567398)
    public CardBean(Long k_id, long id, int type, String title, String date, String content, String imageList) {
        this.k_id = k_id;
        this.id = id;
        this.type = type;
        this.title = title;
        this.date = date;
        this.content = content;
        this.imageList = imageList;
    }

    @Generated(hash = 1816440757)
    public CardBean() {
    }

    @Keep
    public CardBean(Card card) {
        this(null, card.getId(), card.getType(), card.getTitle(), card.getDate(), card.getContent(),
                GsonUtil.GsonToString(card.getImageList()));
    }

    public Long getK_id() {
        return k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }
}
