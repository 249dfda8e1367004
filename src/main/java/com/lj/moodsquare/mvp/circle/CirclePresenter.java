/*
 * Presenter that fetches one page of circle entries over the network and reports the outcome to a
 * CircleView. getCircle sends the request with a callback. On success the response data is
 * converted into TotalCircleEntity objects and passed on, and on failure the message is forwarded.
 * start, stop, onBegin and onEnd do nothing.
 */
package com.lj.moodsquare.mvp.circle;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;
import com.miriria.base_self_innovate.util.GsonUtil;

import java.util.List;

public class CirclePresenter implements BasePresenter {
    /**
     * Set once in the constructor; the callbacks call it without a null check, so it must be
     * non-null when a response arrives.
     */
    private CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }


    public void getCircle(int page) {
        NetWorkRequest.getCircle(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWorkResult result) {
                // The raw data in the result is parsed into a typed list before it is handed to
                // the view, so the view never sees the untyped payload.
                List<TotalCircleEntity> entityList =
                        GsonUtil.GsonToList(result.getData(), TotalCircleEntity.class);
                circleView.getCircleSuccess(entityList);
            }

            @Override
            public void onFail(NetWorkResult result, String msg) {
                // Only the message reaches the view; the NetWorkResult itself is not passed on.
                circleView.getCircleFailed(msg);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
