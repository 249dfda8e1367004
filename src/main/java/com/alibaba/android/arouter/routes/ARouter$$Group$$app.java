/*
 * Registers the activity screens of the "app" route group into a map that the caller supplies,
 * keyed by path string. A router calls loadInto with its map, and each entry pairs a path with a
 * RouteMeta. That RouteMeta records the activity class, the path, the group "app", an optional map
 * from extra-parameter name to an integer code, and two trailing values that are the same on every
 * entry. No state is kept between calls, so calling again just puts the same thirteen entries
 * again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenletec.acht.ac_activity.Ac_CardActivity;
import com.fenletec.acht.ac_activity.Ac_CardTextActivity;
import com.fenletec.acht.ac_activity.Ac_LikeActivity;
import com.fenletec.acht.ac_activity.Ac_LoginActivity;
import com.fenletec.acht.ac_activity.Ac_ModifitActivity;
import com.fenletec.acht.ac_activity.Ac_PerfectActivity;
import com.fenletec.acht.ac_activity.Ac_SetUserActivity;
import com.fenletec.acht.ac_activity.Ac_UpdateMoodActivity;
import com.fenletec.acht.ac_activity.Ac_UserActivity;
import com.fenletec.acht.ac_activity.FeedbackActivity;
import com.fenletec.acht.ac_activity.MainActivity;
import com.fenletec.acht.ac_activity.MyChatActivity;
import com.fenletec.acht.ac_activity.SettingActivity;

import java.util.HashMap;
import java.util.Map;

// 路由组
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Map.put replaces any earlier value under the same key. The thirteen keys here are all
   * distinct, so no entry overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes with no declared parameters pass null rather than an empty map.
    atlas.put("/app/ARC_FEEDBACK", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/arc_feedback", "app", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass filled by its instance initializer, here
    // with the names id and type, each mapped to an integer code.
    atlas.put("/app/card", RouteMeta.build(RouteType.ACTIVITY, Ac_CardActivity.class, "/app/card", "app", new HashMap<String, Integer>() {{put("id", 4); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/cardtext", RouteMeta.build(RouteType.ACTIVITY, Ac_CardTextActivity.class, "/app/cardtext", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/chat", RouteMeta.build(RouteType.ACTIVITY, MyChatActivity.class, "/app/chat", "app", new HashMap<String, Integer>() {{put("userEntity", 9); put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/label", RouteMeta.build(RouteType.ACTIVITY, Ac_ModifitActivity.class, "/app/label", "app", new HashMap<String, Integer>() {{put("labellist", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/like", RouteMeta.build(RouteType.ACTIVITY, Ac_LikeActivity.class, "/app/like", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, Ac_LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mood", RouteMeta.build(RouteType.ACTIVITY, Ac_UpdateMoodActivity.class, "/app/mood", "app", null, -1, Integer.MIN_VALUE));
    // The lookup key and the stored path are both "/app/oerfect", so callers must use that exact
    // string.
    atlas.put("/app/oerfect", RouteMeta.build(RouteType.ACTIVITY, Ac_PerfectActivity.class, "/app/oerfect", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/set", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/set", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setuser", RouteMeta.build(RouteType.ACTIVITY, Ac_SetUserActivity.class, "/app/setuser", "app", null, -1, Integer.MIN_VALUE));
    // Only four routes here declare parameters: card, chat, label and user.
    atlas.put("/app/user", RouteMeta.build(RouteType.ACTIVITY, Ac_UserActivity.class, "/app/user", "app", new HashMap<String, Integer>() {{put("user", 9); }}, -1, Integer.MIN_VALUE));
  }
}
