package agi.wwyl.testing;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.db.manager.UserManager;

import com.alibaba.fastjson.JSON;

import stubs.server.BackendServer;
import stubs.server.Store;
import stubs.server.User;

/** One backend replacement per test JVM, on a free local port. */
public final class Backend {
    private static BackendServer server;

    private Backend() {}

    /** A user made on the backend and stored as the app's signed-in user, as after login. */
    public static User signIn(String phone, String nickname) {
        Store store = get().store();
        synchronized (store) {
            User u = store.createUser("86", phone);
            u.nickname = nickname;
            UserManager.insertUser(JSON.parseObject(u.toJson(store.issueToken(u)).toJSONString(), UserBean.class));
            return u;
        }
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}
