/*
 * Callbacks a screen implements to receive a comment page or a failure message.
 */
package com.lj.moodsquare.mvp.getComment;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.entity.CommentEntity;

import java.util.List;

public interface GetCommentView extends BaseView {
    void getCommentSuccess(List<CommentEntity> entityList);

    void getCommentFailed(String msg);
}
