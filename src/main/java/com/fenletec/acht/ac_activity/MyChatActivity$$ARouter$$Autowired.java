/*
 * Copies the chat peer's id and user object from the extras of the launching Intent into a
 * MyChatActivity when ARouter injection runs.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class MyChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyChatActivity substitute = (MyChatActivity)target;
    // The field's current value is the fallback, so without an "id" extra, id keeps its default of
    // 0. A missing "userEntity" extra leaves chatEntity null.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.chatEntity = (UserVo) substitute.getIntent().getSerializableExtra("userEntity");

  }
}
