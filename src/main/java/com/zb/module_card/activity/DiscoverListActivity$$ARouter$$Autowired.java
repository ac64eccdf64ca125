/*
 * Copies launch extras into a DiscoverListActivity's package-private fields. userId and
 * isAttention fall back to the field's current value when the extra is absent. memberInfo is read
 * as a Parcelable, so an absent extra sets it to null.
 */
package com.zb.module_card.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscoverListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscoverListActivity substitute = (DiscoverListActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    substitute.isAttention = substitute.getIntent().getBooleanExtra("isAttention", substitute.isAttention);
    // Unlike the two lines above, this has no fallback: a missing extra replaces any existing
    // memberInfo with null.
    substitute.memberInfo = substitute.getIntent().getParcelableExtra("memberInfo");
  }
}
