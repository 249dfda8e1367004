package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The conversation of the user with this id with the partner userid, with its last message.
 */
@Entity
public class ConversationTextBean {

    @Id
    private Long k_id;

    private long userid;

    private long id;

    private String nick;

    private String lastmsg;

    private long date;

    private String headurl;

    @Generated(hash = 1781768020)
    public ConversationTextBean(Long k_id, long userid, long id, String nick, String lastmsg, long date, String headurl) {
        this.k_id = k_id;
        this.userid = userid;
        this.id = id;
        this.nick = nick;
        this.lastmsg = lastmsg;
        this.date = date;
        this.headurl = headurl;
    }

    @Generated(hash = -1525463052)
    public ConversationTextBean() {
    }

    public Long getK_id() {
        return k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
