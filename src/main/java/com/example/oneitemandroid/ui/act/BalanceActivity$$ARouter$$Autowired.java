/*
 * Copies the "chuan_type" extra into a BalanceActivity when ARouter injects it. If the intent has
 * no extras or lacks that key, the field keeps its current value.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BalanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BalanceActivity substitute = (BalanceActivity)target;
    substitute.chuan_type = substitute.getIntent().getExtras() == null ? substitute.chuan_type : substitute.getIntent().getExtras().getString("chuan_type", substitute.chuan_type);
  }
}
