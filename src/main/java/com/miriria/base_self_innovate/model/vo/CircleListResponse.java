package com.miriria.base_self_innovate.model.vo;

import com.miriria.base_self_innovate.entity.CircleResult;

/**
 * One circle of the circle list with its user: the fields of CircleResult.
 */
public class CircleListResponse extends CircleResult {
}
