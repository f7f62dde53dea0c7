/*
 * Fills PaymentResultActivity's resultStatus, payname and Tag from the launching Intent's string
 * extras when ARouter injects it.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentResultActivity substitute = (PaymentResultActivity)target;
    // A missing bundle or key keeps the field's current value, so Tag keeps its "" default and the
    // other two keep theirs.
    substitute.resultStatus = substitute.getIntent().getExtras() == null ? substitute.resultStatus : substitute.getIntent().getExtras().getString("resultStatus", substitute.resultStatus);
    substitute.payname = substitute.getIntent().getExtras() == null ? substitute.payname : substitute.getIntent().getExtras().getString("payname", substitute.payname);
    substitute.Tag = substitute.getIntent().getExtras() == null ? substitute.Tag : substitute.getIntent().getExtras().getString("Tag", substitute.Tag);
  }
}
