/*
 * Groups a user, a circle and that circle's list of resources into one object. It has plain
 * getters and setters with no checks, so any field may be null.
 */
package com.miriria.base_self_innovate.entity;

import com.miriria.base_self_innovate.model.vo.CircleResourceVo;
import com.miriria.base_self_innovate.model.vo.CircleVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public class CircleResult{

    /**
     * The fields have package access, so classes in this package can read and write them without
     * the accessors.
     */
    UserVo userVo;

    CircleVo circleVo;

    List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
