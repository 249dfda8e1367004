package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

/**
 * The user shown with a circle or a comment.
 */
public class UserEntity implements Serializable {
    private String face;
    private String nick;

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }
}
