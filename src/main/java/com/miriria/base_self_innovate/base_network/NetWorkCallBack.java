/*
 * Each getNetWorkSubscriber call returns a new RxJava 1 Subscriber that forwards its events to the
 * BaseCallBack given at construction.
 */
package com.miriria.base_self_innovate.base_network;

import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.base_.BaseApplication;

import rx.Subscriber;

/**
 * Hands a request's course to a BaseCallBack: onBegin, then onSuccess for code 0 or onFail with
 * the server's message (or a network message when no answer came), then onEnd.
 */
public class NetWorkCallBack {
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWorkResult> getNetWorkSubscriber() {
        return new Subscriber<NetWorkResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWorkResult result) {
                // Only code 0 counts as success; for example, code 1 reaches onFail with the
                // server's msg.
                if (result.getCode() == 0) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The built result has code -1 and null data; its message comes from a string
                // resource, so BaseApplication must already be created.
                NetWorkResult result = new NetWorkResult();
                result.code = -1;
                result.msg = BaseApplication.getINSTANCE().getString(R.string.wangluolianjieshibai);
                callBack.onFail(result, result.msg);
                // RxJava delivers onError instead of onCompleted, so onEnd is called here to end a
                // failed request once.
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWorkResult result);

        void onFail(NetWorkResult result, String msg);

        void onEnd();
    }
}
