/*
 * Gson fills both fields by name; CommonParams.userInfo adds userId and token only when both are
 * non-null, and otherwise returns an empty map.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * A login: the user's token and the user.
 */
public class LoginResponse {
    private UserTokenVo userTokenVo;
    private UserVo userVo;

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
