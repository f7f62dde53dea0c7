/*
 * Copies the "type" launch extra into RealNameAuthActivity.type when injected.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAuthActivity substitute = (RealNameAuthActivity)target;
    // With no "type" extra, getIntExtra returns the field's current value, so type keeps its value
    // (0 by default).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
