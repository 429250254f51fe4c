/*
 * Copies the launch intent's extras into a CashOutTopicActivity, reading "type" as an int and
 * "homePage" as a String, and keeps each field's current value when its extra is absent.
 */
package com.velsanix.main.activity.cashout.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutTopicActivity substitute = (CashOutTopicActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getExtras is checked for null first, because calling getString on a missing Bundle would
    // throw.
    substitute.homePage = substitute.getIntent().getExtras() == null ? substitute.homePage : substitute.getIntent().getExtras().getString("homePage", substitute.homePage);
  }
}
