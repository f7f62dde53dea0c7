/*
 * Copies the "Tag" extra into an AddressListActivity when ARouter injects it. If the intent has no
 * extras or no such key, the field keeps its current value.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    substitute.Tag = substitute.getIntent().getExtras() == null ? substitute.Tag : substitute.getIntent().getExtras().getString("Tag", substitute.Tag);
  }
}
