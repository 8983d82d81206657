/*
 * Keeps one logged-in user in a static cache backed by a private preferences file. Reads load the
 * JSON lazily on first use; insertUser and deleteUser change the cache and the file together, and
 * the update methods change a field on the cached object and store it again. The methods that
 * touch the cache are synchronized on the class, and the string getters go through them.
 */
package agi.wwyl.common.db.manager;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.beans.common.UserBean;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * The logged-in user, kept as fastjson text in preferences and cached in memory. The select
 * methods for strings return "" while nobody is logged in.
 */
public class UserManager {
    private static final String PREFERENCES_NAME = "user_manager";
    private static final String KEY_CURRENT_USER = "current_user";
    /**
     * Null both before the first read and after logout; selectCurrentUserInfo refills it from
     * preferences.
     */
    private static UserBean currentUser;

    private static SharedPreferences preferences() {
        return CommonModule.getApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null while nobody is logged in.
     */
    public static synchronized UserBean selectCurrentUserInfo() {
        // While nobody is stored the cache stays null, so each call reads preferences again until
        // a user is inserted.
        if (currentUser == null) {
            String json = preferences().getString(KEY_CURRENT_USER, null);
            if (json != null) {
                currentUser = JSON.parseObject(json, UserBean.class);
            }
        }
        return currentUser;
    }

    /**
     * Replaces the stored user.
     */
    public static synchronized void insertUser(UserBean userBean) {
        currentUser = userBean;
        // apply() writes to disk asynchronously, but the cache is already set, so readers in this
        // process see the new user at once.
        preferences().edit().putString(KEY_CURRENT_USER, JSON.toJSONString(userBean)).apply();
    }

    public static synchronized void deleteUser() {
        currentUser = null;
        preferences().edit().remove(KEY_CURRENT_USER).apply();
    }

    public static String selectToken() {
        UserBean user = selectCurrentUserInfo();
        // A null field is also turned into "", so callers can compare or concatenate without null
        // checks.
        return user == null ? "" : orEmpty(user.getToken());
    }

    public static String selectUid() {
        UserBean user = selectCurrentUserInfo();
        return user == null ? "" : orEmpty(user.getUid());
    }

    public static String selectNickname() {
        UserBean user = selectCurrentUserInfo();
        return user == null ? "" : orEmpty(user.getNickname());
    }

    public static String selectSex() {
        UserBean user = selectCurrentUserInfo();
        return user == null ? "" : orEmpty(user.getSex());
    }

    public static String selectSynopsis() {
        UserBean user = selectCurrentUserInfo();
        return user == null ? "" : orEmpty(user.getSynopsis());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static synchronized void updateNickName(String nickname) {
        // Changes the cached object in place, so callers already holding it see the new nickname;
        // does nothing while nobody is logged in.
        UserBean user = selectCurrentUserInfo();
        if (user != null) {
            user.setNickname(nickname);
            insertUser(user);
        }
    }

    public static synchronized void updateSynopsis(String synopsis) {
        UserBean user = selectCurrentUserInfo();
        if (user != null) {
            user.setSynopsis(synopsis);
            insertUser(user);
        }
    }
}
