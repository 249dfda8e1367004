package com.miriria.base_self_innovate.model.vo;

/**
 * Start-up data: the address static files (images) are served under, ending with a slash.
 */
public class InitDataVo {
    private String staticUrl;

    public String getStaticUrl() {
        return staticUrl;
    }
}
