/*
 * getProtocol starts the request and maps its four steps onto the view: onBegin, then
 * getProtocolSucceed or getProtocolFailed, then onFinish.
 */
package com.miriria.base_self_innovate.mvp.protocol;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.ProtocolVo;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * Loads the agreement texts from the server for a ProtocolView.
 */
public class ProtocolPresenter implements BasePresenter {
    private ProtocolView protocolView;

    public ProtocolPresenter(ProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    /**
     * Empty; the request starts only through getProtocol.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void getProtocol() {
        NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                protocolView.onBegin();
            }

            @Override
            public void onSuccess(NetWorkResult result) {
                // data is parsed into a ProtocolVo; blank data gives null, which is passed on
                // unchanged.
                protocolView.getProtocolSucceed(GsonUtil.GsonToBean(result.getData(), ProtocolVo.class));
            }

            @Override
            public void onFail(NetWorkResult result, String msg) {
                // msg is the server's msg, or the network-failure text when no answer came.
                protocolView.getProtocolFailed(msg);
            }

            @Override
            public void onEnd() {
                // This is reached after a success, a server failure or a failed connection, so
                // whatever onBegin showed can be removed in each case.
                protocolView.onFinish();
            }
        }));
    }
}
