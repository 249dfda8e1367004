package com.miriria.base_self_innovate.ac_db;

import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A chat partner (u_id) of the user with this id.
 */
@Entity
public class ChatUserBean {

    @Id
    private Long k_id;

    private long u_id;

    private long id;

    private String nick;

    private String headurl;

    @Generated(hash = 307994624)
    public ChatUserBean(Long k_id, long u_id, long id, String nick, String headurl) {
        this.k_id = k_id;
        this.u_id = u_id;
        this.id = id;
        this.nick = nick;
        this.headurl = headurl;
    }

    @Generated(hash = 2010496019)
    public ChatUserBean() {
    }

    /** The partner user of the current user. */
    @Keep
    public ChatUserBean(User user) {
        this(user.getId(), UserModel.getInstance().getUser().getId(), user.getNick(), user.getHeadurl());
    }

    @Keep
    public ChatUserBean(long u_id, long id, String nick, String headurl) {
        this(null, u_id, id, nick, headurl);
    }

    public Long getK_id() {
        return k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
    }

    public long getU_id() {
        return u_id;
    }

    public void setU_id(long u_id) {
        this.u_id = u_id;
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

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
