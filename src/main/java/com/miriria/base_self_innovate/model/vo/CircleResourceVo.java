package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A picture or other file of a circle.
 */
public class CircleResourceVo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
