/*
 * Copies the "tabs" int extra from the launching intent into MyOrderListActivity.tabs. If the
 * extra is absent, the field keeps its current value, which is 0 by default. This must run before
 * initListener selects the starting tab.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderListActivity substitute = (MyOrderListActivity)target;
    substitute.tabs = substitute.getIntent().getIntExtra("tabs", substitute.tabs);
  }
}
