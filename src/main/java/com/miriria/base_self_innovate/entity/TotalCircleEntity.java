/*
 * Combines a user, a circle, a topic and a list of circle resources in one Serializable object
 * with plain accessors. Unlike CircleResult, it adds the topic and holds entity types rather than
 * vo types for the first three.
 */
package com.miriria.base_self_innovate.entity;

import com.miriria.base_self_innovate.model.vo.CircleResourceVo;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子、用户、主题总实体
 */

public class TotalCircleEntity implements Serializable{

    /**
     * The fields keep Vo-style names although their types are entity classes, and the accessor
     * names follow the field names.
     */
    private UserEntity userVo;
    private CircleEntity circleVo;
    private TopicEntity topicVo;
    private List<CircleResourceVo> circleResourceVos;

    public UserEntity getUserVo() {
        return userVo;
    }

    public void setUserVo(UserEntity userVo) {
        this.userVo = userVo;
    }

    public CircleEntity getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

}
