package com.miriria.base_self_innovate.base_network;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters every request carries, and the stored login's user fields.
 */
public class CommonParams {

    /** A new map holding the app version. */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("version", Constant.getAppVersion(BaseApplication.getINSTANCE()));
        return params;
    }

    /** A new map with userId and token of the stored login; empty while none is stored. */
    public static Map<String, String> userInfo() {
        Map<String, String> info = new HashMap<>();
        LoginResponse login = AppUtil.getLoginResponse();
        if (login.getUserVo() != null && login.getUserTokenVo() != null) {
            info.put("userId", login.getUserVo().getUserId() + "");
            info.put("token", login.getUserTokenVo().getToken());
        }
        return info;
    }
}
