/*
 * Copies the "requestCode" string extra from the activity's intent into its requestCode field. The
 * field keeps its current value when there are no extras or the key is absent.
 */
package com.lib.city.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 为 LocationCityActivity 注入 requestCode 参数
 */
public class LocationCityActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target is cast to LocationCityActivity, so any other object throws
        // ClassCastException.
        LocationCityActivity substitute = (LocationCityActivity)target;
        substitute.requestCode = substitute.getIntent().getExtras() == null ? substitute.requestCode: substitute.getIntent().getExtras().getString("requestCode", substitute.requestCode);
    }
}
