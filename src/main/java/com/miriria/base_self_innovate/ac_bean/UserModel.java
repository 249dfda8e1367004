package com.miriria.base_self_innovate.ac_bean;

import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.PropertiesUtil;

/**
 * The current user, kept as JSON in the app's properties, and this install's register id.
 */
public class UserModel {
    private static final String USER = "user";
    private static final String REGISTER_ID = "registerID";

    /** Always on the running application's properties. */
    public static UserModel getInstance() {
        return new UserModel();
    }

    /** A new copy of the stored user on each call; null while none is stored. */
    public User getUser() {
        return GsonUtil.GsonToBean(PropertiesUtil.getInstance().getString(USER, ""), User.class);
    }

    public void putUser(User user) {
        PropertiesUtil.getInstance().setString(USER, GsonUtil.GsonToString(user));
    }

    public void updateUser(User user) {
        putUser(user);
    }

    /** Made on the first call of an install and kept from then on. */
    public long getRegisterID() {
        PropertiesUtil properties = PropertiesUtil.getInstance();
        String id = properties.getString(REGISTER_ID, "");
        if (id.isEmpty()) {
            id = String.valueOf(System.currentTimeMillis());
            properties.setString(REGISTER_ID, id);
        }
        return Long.parseLong(id);
    }
}
