/*
 * Wraps ARouter navigation. Each start method builds a Postcard for a route path from ARouterPath,
 * attaches the extras that screen reads under Extras keys, then navigates from the given context,
 * sometimes with a NavCallback for the route result. Screens that take the same arguments share a
 * builder: mainPostcard for the main screen, startWithCommunityBean for screens that need only a
 * community bean, and carParkPostcard for the two parking screens. Nothing is kept between calls.
 */
package agi.wwyl.common.utils;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.constants.Extras;
import agi.wwyl.common.db.manager.UserManager;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Screen navigation through ARouter paths, with the extras each target reads.
 */
public class ActivitySkipUtil {

    /**
     * Every route in this class is built here; callers can add their own extras and then hand the
     * result to navigationWithNavCallback.
     */
    public static Postcard createPostcard(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Navigates a Postcard the caller has prepared, for targets that have no dedicated start
     * method.
     */
    public static void navigationWithNavCallback(Context context, Postcard postcard, NavCallback callback) {
        postcard.navigation(context, callback);
    }

    public static void skipActivity(Context context, String path) {
        createPostcard(path).navigation(context);
    }

    public static void skipActivityWithNavCallback(Context context, String path, NavCallback callback) {
        createPostcard(path).navigation(context, callback);
    }

    public static void startWebActivity(Context context, String url) {
        // The web screen receives the address under EXTRA_URL.
        createPostcard(ARouterPath.NORMAL_WEB_ACTIVITY).withString(Extras.EXTRA_URL, url).navigation(context);
    }

    /**
     * clearTask starts the main screen in a fresh task, closing everything before it (used after
     * login).
     */
    public static void startMainActivity(Context context, boolean clearTask, NavCallback callback) {
        mainPostcard(clearTask).navigation(context, callback);
    }

    /**
     * Opens the main screen on the given IM session.
     */
    public static void startMainActivity(Context context, boolean clearTask, String sessionId, String sessionType, NavCallback callback) {
        // Builds the same main-screen postcard as the other overload, with the session id and type
        // added as extras.
        mainPostcard(clearTask)
                .withString(Extras.EXTRA_YX_SESSION_ID, sessionId)
                .withString(Extras.EXTRA_YX_SESSION_TYPE, sessionType)
                .navigation(context, callback);
    }

    /**
     * Shared by both startMainActivity overloads so the clearTask handling lives in one place.
     * NEW_TASK together with CLEAR_TASK empties the existing task before the main screen starts;
     * without clearTask, the screen is pushed on top of the current stack.
     */
    private static Postcard mainPostcard(boolean clearTask) {
        Postcard postcard = createPostcard(ARouterPath.MAIN_ACTIVITY);
        if (clearTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return postcard;
    }

    public static void logout(Context context, boolean isByKick, NavCallback callback) {
        // isByKick travels as EXTRA_KEY_IS_BY_KICK for the login screen to read.
        createPostcard(ARouterPath.LOGIN_ACTIVITY).withBoolean(Extras.EXTRA_KEY_IS_BY_KICK, isByKick).navigation(context, callback);
    }

    public static void startCommunityListActivity(Context context, CommunityBriefInfoBean bean, boolean isCreate) {
        // The bean and the isCreate flag are passed through unchanged.
        createPostcard(ARouterPath.COMMUNITY_LIST_ACTIVITY)
                .withParcelable(Extras.EXTRA_KEY_COMMUNITY_BEAN, bean)
                .withBoolean(Extras.EXTRA_KEY_IS_CREATE, isCreate)
                .navigation(context);
    }

    public static void startCommunityQADetailsActivity(Context context, String communityId, String id) {
        createPostcard(ARouterPath.COMMUNITY_QA_DETAILS_ACTIVITY)
                .withString(Extras.EXTRA_KEY_COMMUNITY_ID, communityId)
                .withString(Extras.EXTRA_ID, id)
                .navigation(context);
    }

    /**
     * Type 0 is the user's own page, 1 another user's.
     */
    public static void startCommunityHomeActivity(Context context, String uid, String yunXinId) {
        createPostcard(ARouterPath.COMMUNITY_HOME_ACTIVITY)
                .withInt(Extras.EXTRA_KEY_COMMUNITY_TYPE, UserManager.selectUid().equals(uid) ? 0 : 1)
                .withString(Extras.EXTRA_KEY_UID, uid)
                .withString(Extras.EXTRA_KEY_YUN_XIN_ID, yunXinId)
                .navigation(context);
    }

    public static void startFollowListActivity(Context context, String uid, String yunXinId, String sex, boolean isFollowList) {
        createPostcard(ARouterPath.FOLLOW_LIST_ACTIVITY)
                .withString(Extras.EXTRA_KEY_UID, uid)
                .withString(Extras.EXTRA_KEY_YUN_XIN_ID, yunXinId)
                .withString(Extras.EXTRA_KEY_SEX, sex)
                .withBoolean(Extras.EXTRA_KEY_FOLLOW_LIST, isFollowList)
                .navigation(context);
    }

    public static void startReportCommunityActivity(Context context, String postId, String nickname, NavCallback callback) {
        // The NavCallback lets the caller react to the route result, for example by finishing a
        // screen after arrival.
        createPostcard(ARouterPath.REPORT_COMMUNITY_ACTIVITY)
                .withString(Extras.EXTRA_POST_ID, postId)
                .withString(Extras.EXTRA_KEY_NICKNAME, nickname)
                .navigation(context, callback);
    }

    public static void startReportUserActivity(Context context, String uid, String nickname, NavCallback callback) {
        createPostcard(ARouterPath.REPORT_USER_ACTIVITY)
                .withString(Extras.EXTRA_KEY_UID, uid)
                .withString(Extras.EXTRA_KEY_NICKNAME, nickname)
                .navigation(context, callback);
    }

    public static void startCommunityInfoActivity(Context context, CommunityBriefInfoBean bean) {
        // Community screens that need nothing but the bean go through startWithCommunityBean.
        startWithCommunityBean(context, ARouterPath.COMMUNITY_INFO_ACTIVITY, bean);
    }

    public static void startCommunityAIRobotActivity(Context context, CommunityBriefInfoBean bean) {
        startWithCommunityBean(context, ARouterPath.AI_ROBOT_ADD_ACTIVITY, bean);
    }

    public static void startCommunitySharePreActivity(Context context, CommunityBriefInfoBean bean) {
        startWithCommunityBean(context, ARouterPath.COMMUNITY_SHARE_PRE_ACTIVITY, bean);
    }

    public static void startCommunityMemberDelActivity(Context context, CommunityBriefInfoBean bean) {
        startWithCommunityBean(context, ARouterPath.COMMUNITY_MEMBER_DELETE_ACTIVITY, bean);
    }

    /**
     * A null bean creates a community; a bean edits that community.
     */
    public static void startCreateOrEditCommunityActivity(Context context, boolean isSign, CommunityBriefInfoBean bean) {
        createPostcard(ARouterPath.CREATE_COMMUNITY_ACTIVITY)
                .withBoolean("isSign", isSign)
                .withParcelable(Extras.EXTRA_KEY_COMMUNITY_BEAN, bean)
                .navigation(context);
    }

    private static void startWithCommunityBean(Context context, String path, CommunityBriefInfoBean bean) {
        createPostcard(path).withParcelable(Extras.EXTRA_KEY_COMMUNITY_BEAN, bean).navigation(context);
    }

    public static void startWalletPassWordActivity(Context context, boolean hasPw, NavCallback callback) {
        createPostcard(ARouterPath.WALLET_PASS_WORD_ACTIVITY).withBoolean(Extras.EXTRA_HAS_PW, hasPw).navigation(context, callback);
    }

    public static void startCollectParkingInfoActivity(Context context, CarParkListResponse.CarParkDetailInfo info, int collectType, NavCallback callback) {
        // Both parking screens receive the detail info and the collect type through
        // carParkPostcard.
        carParkPostcard(ARouterPath.COLLECT_PARKING_INFO_ACTIVITY, info, collectType).navigation(context, callback);
    }

    public static void startUpdatePlateNoPicActivity(Context context, CarParkListResponse.CarParkDetailInfo info, int collectType, NavCallback callback) {
        carParkPostcard(ARouterPath.UPDATE_PLATE_NO_PIC_ACTIVITY, info, collectType).navigation(context, callback);
    }

    /**
     * The detail info goes as a Serializable extra, so the target must read it with the
     * Serializable getter under EXTRA_CARPARK_DETAIL_INFO.
     */
    private static Postcard carParkPostcard(String path, CarParkListResponse.CarParkDetailInfo info, int collectType) {
        return createPostcard(path)
                .withSerializable(Extras.EXTRA_CARPARK_DETAIL_INFO, info)
                .withInt(Extras.EXTRA_COLLECTION_TYPE, collectType);
    }
}
