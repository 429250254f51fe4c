/*
 * Fills the activity's id_2 field from the launching intent's "id" extra when ARouter injection
 * runs. If the intent has no extras or no "id" key, the field keeps the value it already holds.
 */
package com.velsanix.main.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WXBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WXBindPhoneActivity substitute = (WXBindPhoneActivity)target;
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
  }
}
