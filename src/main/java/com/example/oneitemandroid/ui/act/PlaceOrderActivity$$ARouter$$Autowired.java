/*
 * Copies launch extras from the Intent into a PlaceOrderActivity's public fields when ARouter
 * injects it: the quantity, the sku_id and the GoodsDetail info.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.bean.GoodsDetail;

public class PlaceOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceOrderActivity substitute = (PlaceOrderActivity)target;
    // getIntExtra uses the field itself as the default, so a missing extra leaves quantity
    // unchanged.
    substitute.quantity = substitute.getIntent().getIntExtra("quantity", substitute.quantity);

    // getExtras() is checked first because getString with a default is called on the Bundle
    // directly.
    substitute.sku_id = substitute.getIntent().getExtras() == null ? substitute.sku_id : substitute.getIntent().getExtras().getString("sku_id", substitute.sku_id);
    // info has no fallback: if there is no "info" extra, the field becomes null.
    substitute.info = (GoodsDetail) substitute.getIntent().getSerializableExtra("info");
  }
}
