package com.miriria.base_self_innovate.mvp.protocol;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.model.ProtocolVo;

/**
 * Receives the agreement texts, or the message of a failed load.
 */
public interface ProtocolView extends BaseView {
    void getProtocolSucceed(ProtocolVo protocolVo);

    void getProtocolFailed(String msg);
}
