/*
 * Adds the one protocol-screen route of the module_login_register group to the caller's map. The
 * entry records the activity class, the path, the group, and the parameter name PROTOCOL_TYPE with
 * its integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenletec.acht.ac_activity.ProtocolActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_login_register/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/module_login_register/protocol", "module_login_register", new HashMap<String, Integer>() {{put("PROTOCOL_TYPE", 3); }}, -1, Integer.MIN_VALUE));
  }
}
