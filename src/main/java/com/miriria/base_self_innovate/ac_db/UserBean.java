package com.miriria.base_self_innovate.ac_db;

import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A user liked by the user u_id on date. The labels are kept as JSON text.
 */
@Entity
public class UserBean {

    @Id
    private Long k_id;

    private long id;

    private String nick;

    private String headurl;

    private String sign;

    private String age;

    private String constellation;

    private String label;

    private String date;

    private long u_id;

    @Generated(hash = 217771333)
    public UserBean(Long k_id, long id, String nick, String headurl, String sign, String age, String constellation, String label, String date, long u_id) {
        this.k_id = k_id;
        this.id = id;
        this.nick = nick;
        this.headurl = headurl;
        this.sign = sign;
        this.age = age;
        this.constellation = constellation;
        this.label = label;
        this.date = date;
        this.u_id = u_id;
    }

    @Generated(hash = -1470253823)
    public UserBean() {
    }

    @Keep
    public UserBean(User user, String date, long u_id) {
        this(null, user.getId(), user.getNick(), user.getHeadurl(), user.getSign(), user.getBirthday(),
                user.getConstellation(), GsonUtil.GsonToString(user.getLabellist()), date, u_id);
    }

    @Override
    public String toString() {
        return "UserBean{k_id=" + k_id + ", id=" + id + ", nick='" + nick + "', age='" + age + "', label=" + label
                + ", date='" + date + "', u_id=" + u_id + "}";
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getU_id() {
        return u_id;
    }

    public void setU_id(long u_id) {
        this.u_id = u_id;
    }
}
