/*
 * Copies the "labellist" intent extra into Ac_ModifitActivity.labellist with an unchecked cast. A
 * missing extra leaves the field null, which sends that activity down its "type"-driven path, so
 * injection must happen before its onCreate reads the field.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class Ac_ModifitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Ac_ModifitActivity substitute = (Ac_ModifitActivity)target;
    substitute.labellist = (ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("labellist");
  }
}
