/*
 * When ARouter injects a CameraActivity, copies the isMore, showBottom and showVideo boolean
 * extras from its launching intent into the matching fields.
 */
package com.zb.module_camera.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraActivity substitute = (CameraActivity)target;
    // Each field's current value is the default. An absent extra therefore leaves the field at
    // false unless it was set earlier.
    substitute.isMore = substitute.getIntent().getBooleanExtra("isMore", substitute.isMore);
    substitute.showBottom = substitute.getIntent().getBooleanExtra("showBottom", substitute.showBottom);
    substitute.showVideo = substitute.getIntent().getBooleanExtra("showVideo", substitute.showVideo);
  }
}
