package agi.wwyl.common.constants;

/**
 * Key names for stored settings, mostly snake_case strings. Fields through COMMUNITY_TYPE before
 * USE_SSL are final, but those from USE_SSL to PERSONAL_CENTER_OPENED are not. Those non-final
 * ones are not compile-time constants and can be reassigned by any code, which changes the key
 * used by every later read or write.
 */
public  class SpKey {
    public static final String ANDROID_ID = "ANDROID_ID";
    public static final String UUID = "UUID";
    public static final String IMEI = "IMEI";
    public static final String YUNXIN_GROUP_ID = "yunxin_group_id";
    // shareSDK
    public static final String AGREEMENT_SHARESDK_PRIVACY = "agreement_sharesdk_privacy_policy";
    /**
     * Field named in lower case, unlike the rest of the class.
     */
    public static final String channel = "channel";
    /**
     * The value names an agreed privacy policy version, not the field name, so stored data is
     * found under that value.
     */
    public static final String KMS_POLICY_VERSION = "agreed_privacy_policy_version_new";
    public static String USE_SSL = "use_ssl";//  是否启用ssL
    /**
     * The value is camelCase and differs from IMG_NEED_MARK below, so the two watermark flags are
     * stored apart.
     */
    public static String COMMUNITY_IMG_NEED_MARK = "openCommunityWatermark";//  图片是否需要加水印
    public static String IMG_NEED_MARK = "img_need_water_mark";//  图片是否需要加水印
    public static String WATER_MARK_PARAMS = "water_mark_params";//  水印参数
    public static String ROBOT_INFOS = "robot_infos";//  机器人信息
    public static String ROBOT_INFO = "robot_info";//  机器人信息
    public static String DEPRECATED_ROBOT_INFOS = "deprecated_robot_infos";//  机器人信息
    public static String PERMISSION_REQUESTED = "permission_requested";//  请求过权限
    public static String MAIN_PERMISSION_REQUESTED = "main_permission_requested";//  桌面是否请求过悬浮窗权限
    public static String READ_SMS_PERMISSION_REQUESTED = "read_sms_permission_requested";//  请求过读取短信权限
    public static String COMMUNITY_WATER_MARK_PARAMS = "communityWatermarkParams";//  社区水印参数
    public static String HOME_ACTIVITY_IS_OPEN = "home_activity_is_open";//  首页活动是否处于开启状态
    public static String CURRENT_LEVEL = "current_level";//  当前等级
    public static String WORK_ROBOT_SET_NAME = "work_robot_set_name";//  工作机器人设置名字
    /**
     * Same value as WORK_ROBOT_SET_NAME, so both fields read and write a single stored entry.
     */
    public static String ROBOT_CENTER_DIALOG = "work_robot_set_name";//  机器人中心弹窗
    public static String YUN_XIN_LOGIN_STATUS = "yun_xin_login_status";//  云信登录状态
    public static String VOICE_DIRECTORY = "voice_directory";//  机器人声音下载地址
    /**
     * The value ends with an underscore, unlike the other keys.
     */
    public static String PRIVACY_UPDATES_VERSION = "privacy_Updates_Version_";//  最新隐私协议版本
    public static String INVITE_ACTIVITY_AVAILABLE = "invite_activity_available";//  邀请好友活动是否有效
    public static String PERSONAL_CENTER_OPENED = "personal_center_opened";//  个人中心弹窗是否开启
    public static final String INPUT_KEYBOARD = "input_keyboard";
    public static final String COMMUNITY_TYPE = "community_type";


}
