/*
 * Carries a user's profile as private fields behind plain getter and setter pairs, with no checks
 * or logic between them. Because it is Serializable, a User can be written with Java object
 * serialization. The two lists are ArrayLists, which are serializable too, and they start empty so
 * a new User can be iterated without null checks.
 */
package com.miriria.base_self_innovate.ac_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile. The lists are ArrayLists and never null.
 */
public class User implements Serializable {
    private long id;
    private String nick;
    private String headurl;
    private String sign;
    private String birthday;
    private String constellation;
    /**
     * Starts as an empty list, not null, though setLabellist can still replace it with whatever
     * list it is given.
     */
    private List<String> labellist = new ArrayList<>();
    private String content;
    private List<String> imageList = new ArrayList<>();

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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public List<String> getLabellist() {
        return labellist;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getLabellist.
     */
    public void setLabellist(List<String> labellist) {
        this.labellist = labellist;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Like setLabellist, keeps the caller's list object itself rather than a copy.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
