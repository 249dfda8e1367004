package com.miriria.base_self_innovate.model;

/**
 * The agreement texts: the agreement line, the authorisation dialog's title and text, and the
 * user agreement and privacy policy as HTML.
 */
public class ProtocolVo {
    private String pactTipTitle;
    private String userAuthTipTitle;
    private String userAuthTip;
    private String userProtocol;
    private String secrecyProtocol;

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
