package com.miriria.base_self_innovate.model.vo;

/**
 * One circle of the circle list with its user.
 */
public class CircleListRespone {
    private CircleVo circleVo;
    private UserVo userVo;

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
