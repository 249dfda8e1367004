/*
 * Callbacks a screen implements to receive the parsed circle list or a failure message.
 */
package com.lj.moodsquare.mvp.circle;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;

import java.util.List;

public interface CircleView extends BaseView {
    void getCircleSuccess(List<TotalCircleEntity> entityList);

    void getCircleFailed(String msg);
}
