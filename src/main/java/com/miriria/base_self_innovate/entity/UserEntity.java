package com.miriria.base_self_innovate.entity;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The user shown with a circle or a comment: the fields of UserVo.
 */
public class UserEntity extends UserVo {
}
