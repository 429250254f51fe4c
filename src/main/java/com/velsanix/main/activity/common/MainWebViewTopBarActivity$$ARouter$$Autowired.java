/*
 * Copies the "url" intent extra into a MainWebViewTopBarActivity's url field when ARouter
 * injection runs on that activity, which later returns it from getURL.
 */
package com.velsanix.main.activity.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainWebViewTopBarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainWebViewTopBarActivity substitute = (MainWebViewTopBarActivity)target;
    // target must be a MainWebViewTopBarActivity or the cast throws, and a missing "url" extra
    // leaves url null.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
