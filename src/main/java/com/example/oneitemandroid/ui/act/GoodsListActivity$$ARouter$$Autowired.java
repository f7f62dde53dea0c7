/*
 * Sets GoodsListActivity's mType and adVideo from the matching int extras of the launch intent.
 * When an extra is missing, each keeps its current value, which is 0 for a fresh instance.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsListActivity substitute = (GoodsListActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType);
    substitute.adVideo = substitute.getIntent().getIntExtra("adVideo", substitute.adVideo);
  }
}
