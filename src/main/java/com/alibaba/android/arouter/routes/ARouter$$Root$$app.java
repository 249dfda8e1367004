/*
 * Registers two route groups with the router by name, so a path under "app" or
 * "module_login_register" resolves to the group class holding its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

// 路由根: 组名到路由组
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("module_login_register", ARouter$$Group$$module_login_register.class);
  }
}
