/*
 * Injects route arguments into a CouponLogListFragment by casting the target and copying the
 * "oderId" string from the fragment's arguments into its field.
 */
package com.velsanix.main.activity.offline.card.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponLogListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponLogListFragment substitute = (CouponLogListFragment)target;
    // getArguments() must be non-null here; if the key is missing, the field keeps its current
    // value through the default argument.
    substitute.oderId = substitute.getArguments().getString("oderId", substitute.oderId);
  }
}
