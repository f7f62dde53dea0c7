/*
 * Registers the three activities of the "oneitemandroid" group by path in the router's atlas,
 * using the same RouteMeta shape as the "act" group. The root table maps this group name to this
 * class, so the router loads these entries on first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.oneitemandroid.MainActivity;
import com.example.oneitemandroid.SlapdashActivity;
import com.example.oneitemandroid.UserLogin;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$oneitemandroid implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only page in the group that declares an extra, "strValue" with type code 8; the
    // other two pass null.
    atlas.put("/oneitemandroid/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/oneitemandroid/mainactivity", "oneitemandroid", new HashMap<String, Integer>() {{put("strValue", 8); }}, -1, -2147483648));
    atlas.put("/oneitemandroid/SlapdashActivity", RouteMeta.build(RouteType.ACTIVITY, SlapdashActivity.class, "/oneitemandroid/slapdashactivity", "oneitemandroid", null, -1, -2147483648));
    atlas.put("/oneitemandroid/UserLogin", RouteMeta.build(RouteType.ACTIVITY, UserLogin.class, "/oneitemandroid/userlogin", "oneitemandroid", null, -1, -2147483648));
  }
}
