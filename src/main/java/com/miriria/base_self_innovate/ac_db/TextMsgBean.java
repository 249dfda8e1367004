package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat message between the user with this id and the partner userid; type is the row's view type.
 */
@Entity
public class TextMsgBean {

    private long userid;

    private long id;

    private int type;

    private String msg;

    @Id
    private Long k_id;

    @Generated(hash = 2100489442)
    public TextMsgBean(long userid, long id, int type, String msg, Long k_id) {
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.msg = msg;
        this.k_id = k_id;
    }

    @Generated(hash = 1574592918)
    public TextMsgBean() {
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Long getK_id() {
        return k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
    }
}
