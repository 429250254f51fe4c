/*
 * Copies the pageType and titleName arguments from the fragment's argument bundle into its fields,
 * falling back to each field's current value when a key is missing.
 */
package com.velsanix.main.activity.offline.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiListMyCardFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes target is a MultiListMyCardFragment; any other object throws
        // ClassCastException.
        MultiListMyCardFragment substitute = (MultiListMyCardFragment)target;
        substitute.pageType = substitute.getArguments().getInt("pageType", substitute.pageType);
              substitute.titleName = substitute.getArguments().getString("titleName", substitute.titleName);
          }
}
