/*
 * Copies route extras into a RegionsListActivity: mType from the int extra "mType" and cityId from
 * the string extra "cityId", each keeping the field's current value when its extra is absent.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegionsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegionsListActivity substitute = (RegionsListActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType);
    // The extras bundle is checked for null because Intent.getExtras() returns null when no extras
    // were put, while getIntExtra already falls back to the default in that case.
    substitute.cityId = substitute.getIntent().getExtras() == null ? substitute.cityId : substitute.getIntent().getExtras().getString("cityId", substitute.cityId);
  }
}
