package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

/**
 * The topic a circle belongs to.
 */
public class TopicEntity implements Serializable {
}
