/*
 * Gson fills initDataVo from the data JSON of the config answer in BaseApplication.loadConfig; if
 * the initDataVo key is missing, the field stays null.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.InitDataVo;

/**
 * The app's start-up configuration from the server.
 */
public class ConfigResponse {
    private InitDataVo initDataVo;

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }
}
