package com.miriria.base_self_innovate.base_network;

/**
 * The server's answer: code 0 is success, msg says why not, data holds the payload's JSON.
 */
public class NetWorkResult {
    int code;
    String msg;
    String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
