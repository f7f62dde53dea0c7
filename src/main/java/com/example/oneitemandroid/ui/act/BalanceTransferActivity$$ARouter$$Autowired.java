/*
 * Copies launch extras into the BalanceTransferActivity given to inject: the strings chuan_type
 * and key, and the int mType.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BalanceTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BalanceTransferActivity substitute = (BalanceTransferActivity)target;
    // The string extras are read only when the intent has an extras bundle. Without a bundle, or
    // without the key, the field keeps its current value. mType uses getIntExtra with the field's
    // own value as the default, so it is likewise left unchanged when absent.
    substitute.chuan_type = substitute.getIntent().getExtras() == null ? substitute.chuan_type : substitute.getIntent().getExtras().getString("chuan_type", substitute.chuan_type);
    substitute.key = substitute.getIntent().getExtras() == null ? substitute.key : substitute.getIntent().getExtras().getString("key", substitute.key);
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType);
  }
}
