/*
 * Copies string extras from the launching Intent into an OrderPayCashierActivity's public fields
 * when ARouter calls inject on it.
 */
package com.example.oneitemandroid.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPayCashierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPayCashierActivity substitute = (OrderPayCashierActivity)target;
    // getString falls back to the field's current value, so a field stays unchanged when there is
    // no extras bundle or the key is absent. For example, without a "balance" extra, balance keeps
    // its prior value.
    substitute.allow_balance_type = substitute.getIntent().getExtras() == null ? substitute.allow_balance_type : substitute.getIntent().getExtras().getString("allow_balance_type", substitute.allow_balance_type);
    substitute.Tag = substitute.getIntent().getExtras() == null ? substitute.Tag : substitute.getIntent().getExtras().getString("Tag", substitute.Tag);
    substitute.out_trade_no = substitute.getIntent().getExtras() == null ? substitute.out_trade_no : substitute.getIntent().getExtras().getString("out_trade_no", substitute.out_trade_no);
    substitute.balance = substitute.getIntent().getExtras() == null ? substitute.balance : substitute.getIntent().getExtras().getString("balance", substitute.balance);
  }
}
