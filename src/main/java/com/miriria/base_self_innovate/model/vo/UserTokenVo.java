package com.miriria.base_self_innovate.model.vo;

/**
 * The token of a login.
 */
public class UserTokenVo {
    private String token;

    public String getToken() {
        return token;
    }
}
