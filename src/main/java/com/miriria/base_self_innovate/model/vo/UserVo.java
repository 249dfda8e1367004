/*
 * Gson fills the private fields by name and keeps Java defaults for keys the JSON lacks. Being
 * Serializable lets a user travel in a Bundle or Intent, and UserEntity reuses these fields.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it; sex 1 is male, 2 female.
 */
public class UserVo implements Serializable {
    /**
     * CommonParams sends this as text, so 42 becomes "42".
     */
    private long userId;
    private String face;
    private String nick;
    private int age;
    /**
     * This is 0 when the JSON has no sex.
     */
    private int sex;
    private int height;
    private String city;
    private String constellation;
    private String sign;
    /**
     * This is null when the key is absent, not an empty list.
     */
    private List<String> labelList;

    public long getUserId() {
        return userId;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getSign() {
        return sign;
    }

    public List<String> getLabelList() {
        return labelList;
    }
}
