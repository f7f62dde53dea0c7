/*
 * Copies the "goodsID" string extra from the launching intent into the activity's goodsID field.
 * When the intent has no extras or lacks that key, the field keeps the value it already had.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListDetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsListDetActivity substitute = (GoodsListDetActivity)target;
    substitute.goodsID = substitute.getIntent().getExtras() == null ? substitute.goodsID : substitute.getIntent().getExtras().getString("goodsID", substitute.goodsID);
  }
}
