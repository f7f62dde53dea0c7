/*
 * Maps each route group name to the class whose loadInto supplies that group's routes, so the
 * router can load the two groups separately by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("act", ARouter$$Group$$act.class);
    routes.put("oneitemandroid", ARouter$$Group$$oneitemandroid.class);
  }
}
