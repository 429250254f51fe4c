/*
 * Copies the "orderId" intent extra into an OrderAddressModifyActivity's orderId field, keeping
 * the field's current value when the intent carries no extras bundle or no such key.
 */
package com.velsanix.mall.activity.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

   public class OrderAddressModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not an OrderAddressModifyActivity fails this cast.
    OrderAddressModifyActivity substitute = (OrderAddressModifyActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
