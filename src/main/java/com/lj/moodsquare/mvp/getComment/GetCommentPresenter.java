/*
 * Presenter that loads one page of comments for a given trend and reports the outcome to a
 * GetCommentView. getComment passes the page and trendId to the request together with a callback.
 * On success the data is converted into CommentEntity objects, and on failure the message is
 * forwarded. The lifecycle and begin or end hooks are empty.
 */
package com.lj.moodsquare.mvp.getComment;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.entity.CommentEntity;
import com.miriria.base_self_innovate.util.GsonUtil;

import java.util.List;

public class GetCommentPresenter implements BasePresenter {
    /**
     * Set once in the constructor and used directly by the callbacks, so it must be non-null when
     * a response arrives.
     */
    private GetCommentView getCommentView;

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    @Override
    public void start() {

    }


    @Override
    public void stop() {

    }


    /**
     * trendId is a boxed Long and is passed to the request unchanged, so this method does not
     * check whether it is null.
     */
    public void getComment(int page, Long trendId) {
        NetWorkRequest.getComment(page, trendId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWorkResult result) {
                // The response data is parsed into a typed list before it reaches the view.
                List<CommentEntity> entityList =
                        GsonUtil.GsonToList(result.getData(), CommentEntity.class);
                getCommentView.getCommentSuccess(entityList);
            }

            @Override
            public void onFail(NetWorkResult result, String msg) {
                getCommentView.getCommentFailed(msg);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
