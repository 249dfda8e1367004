/*
 * Reads the protocol type extra from the launching Intent into ProtocolActivity.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    // The fallback is the field's current value, 0 before injection, so a missing extra gives
    // AGREEMENT rather than NOT_TYPE.
    substitute.protocolType = substitute.getIntent().getIntExtra("PROTOCOL_TYPE", substitute.protocolType);

  }
}
