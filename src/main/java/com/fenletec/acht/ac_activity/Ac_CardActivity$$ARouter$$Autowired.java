/*
 * Copies the "type" (int) and "id" (long) intent extras into the matching package-private fields
 * of Ac_CardActivity.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Ac_CardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Ac_CardActivity substitute = (Ac_CardActivity)target;
    // Passing the field's current value as the default leaves it unchanged when the extra is
    // missing.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
