/*
 * Copies an AddShipActivity's navigation extras into its fields when ARouter injects it: the "Tag"
 * string, which picks add or edit mode, and the serialized "dataBean" address entry.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddShipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddShipActivity substitute = (AddShipActivity)target;
    substitute.Tag = substitute.getIntent().getExtras() == null ? substitute.Tag : substitute.getIntent().getExtras().getString("Tag", substitute.Tag);
    // dataBean stays null when no such extra was put, as in the add flow.
    substitute.dataBean = (com.example.oneitemandroid.bean.AddressListEnt.ListDTO) substitute.getIntent().getSerializableExtra("dataBean");
  }
}
