/*
 * Keeps the app's config and login responses in static fields and persists each one as JSON
 * through PropertiesUtil. The getters load lazily: when the cache is empty, they read the stored
 * string and parse it with GsonUtil. The save methods update the cache and the store together, so
 * reads after a save return the saved object without parsing again.
 */
package com.miriria.base_self_innovate.util;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.InitDataVo;

/**
 * 应用工具类
 */

public class AppUtil {

    /**
     * 配置信息
     */
    private static final String CONFIG_RESPONSE = "configResponse";
    /**
     * 登录信息
     */
    private static final String LOGIN_RESPONSE = "loginResponse";
    private static final String USER_SONG_NAME = "USER_SONG_NAME";
    private boolean first;
    private static ConfigResponse configResponse;
    private static LoginResponse loginResponse;

    public static ConfigResponse config(){
        if (configResponse == null){
            String config = PropertiesUtil.getInstance().getString(CONFIG_RESPONSE, "");
            // When nothing is stored, a new empty object is returned without being cached, so each
            // later call reads storage again until something is saved.
            if (StringUtil.isBlank(config)){
                return new ConfigResponse();
            }
            configResponse = GsonUtil.GsonToBean(config, ConfigResponse.class);
        }
        return configResponse;
    }

    public static void saveConfigResponse(ConfigResponse configR){
        if (configR != null){
            configResponse = configR;
            PropertiesUtil.getInstance().setString(CONFIG_RESPONSE, GsonUtil.GsonToString(configResponse));
        }
    }

    public static void setInitData(InitDataVo initDataVo) {
        // This changes only the in-memory copy and never writes to storage. If it runs before
        // config() has loaded, the new empty object becomes the cache, and the stored config is
        // not read after that.
        if (configResponse == null) {
            configResponse = new ConfigResponse();
        }
        configResponse.setInitDataVo(initDataVo);
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            String login = PropertiesUtil.getInstance().getString(LOGIN_RESPONSE, "");
            // As with config(), an empty store gives a fresh uncached LoginResponse on every call.
            if (StringUtil.isBlank(login)) {
                return new LoginResponse();
            }
            loginResponse = GsonUtil.GsonToBean(login, LoginResponse.class);
        }
        return loginResponse;
    }

    public static void saveLoginResponse(LoginResponse loginR) {
        if (loginR != null) {
            loginResponse = loginR;
            PropertiesUtil.getInstance().setString(LOGIN_RESPONSE, GsonUtil.GsonToString(loginResponse));
        }
    }
}
