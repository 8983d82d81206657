/*
 * Central table of route strings that ARouter uses to open pages and to look up service providers.
 * Every path starts with a slash and has two segments. ARouter takes the first segment as the
 * group: launch, login, app, work and common for pages, and nim, preview, asr, update, push,
 * qrcode and share for services. Both the wake-up and the speech-recognition services sit in the
 * asr group. A path resolves only if it matches the string in the target's route annotation
 * exactly, letter case included.
 */
package agi.wwyl.common.arouter;

/**
 * Every member is a public static final String set from a literal, so each is a compile-time
 * constant that Java copies into every class that refers to it. A changed value takes effect in a
 * caller only once that caller is rebuilt. Page routes come first and service routes follow.
 */
public class ARouterPath {
    //  ****************************************  页面路由  *****************************************

    // 启动页
    public static final String SPLASH_ACTIVITY = "/launch/splash_activity";

    // 账号密码登录页
    public static final String LOGIN_ACTIVITY = "/login/login_activity";

    // 一键登录页
    public static final String ONEKEY_LOGIN_ACTIVITY = "/login/onekey_login_activity";

    // 完善用户信息页
    public static final String COMPLETE_USER_INFO_ACTIVITY = "/login/complete_user_info_activity";

    // code list
    public static final String COUNTRY_CODE_LIST_ACTIVITY = "/login/country_code_list_activity";

    // 注销协议页
    public static final String LOGOFF_IN_ACTIVITY = "/login/logoff_in_activity";


    // 空间联盟主界面
    public static final String NEW_MAIN_ACTIVITY = "/app/new_main_activity";

    // 主界面
    public static final String MAIN_ACTIVITY = "/app/main_activity";

    //选择角色
    public static final String SELECT_ROLE_ACTIVITY = "/app/select_role_activity";

    //会话详情
    public static final String FEED_COMMENT_DETAIL_ACTIVITY = "/app/feed_comment_detail_activity";

    //圈主信息
    public static final String COMMUNITY_INFO_ACTIVITY = "/app/community_info_activity";

    //奖励
    public static final String MEDIATION_REWARD_ACTIVITY = "/app/mediation_reward_activity";

    // 会员充值
    public static final String MEMBER_RECHARGE_ACTIVITY = "/app/member_recharge_activity";

    // 购买/赠送/充值算力记录
    public static final String PURCHASE_AND_GIFT_RECORD_ACTIVITY = "/app/purchase_and_gift_record_activity";

    // 关注/粉丝列表
    public static final String FOLLOW_LIST_ACTIVITY = "/app/follow_list_activity";

    // 成员详情删除
    public static final String COMMUNITY_MEMBER_DELETE_ACTIVITY = "/app/community_member_del_activity";

    // 成员修改备注
    public static final String COMMUNITY_MEMBER_ACTIVITY = "/app/community_member_activity";

    // 关于我们
    public static final String ABOUT_US_ACTIVITY = "/app/about_us_activity";

    // 修改昵称
    public static final String UPDATE_NICKNAME_ACTIVITY = "/app/update_nickname_activity";

    // 选择地图POI
    public static final String SELECT_MAP_POI_ACTIVITY = "/app/select_map_poi_activity";

    // 修改车牌号照片
    public static final String UPDATE_PLATE_NO_PIC_ACTIVITY = "/app/update_plate_no_pic_activity";

    // 添加车辆信息
    public static final String COLLECT_PARKING_INFO_ACTIVITY = "/app/collect_parking_info_activity";

    // 添加车辆信息成功
    public static final String COLLECT_PARKING_INFO_SUCCESS_ACTIVITY = "/app/collect_parking_info_success_activity";

    // 账号信息
    public static final String ACCOUNT_INFO_ACTIVITY = "/app/account_info_activity";

    // 我的车位
    public static final String MY_PARK_LIST_ACTIVITY = "/app/my_park_list_activity";

    /**
     * 举报
     */
    public static final String REPORT_ACTIVITY = "/app/report_activity";

    /**
     * 充值
     */
    public static final String RECHARGE_ACTIVITY = "/app/recharge_activity";

    /**
     * 二维码
     */
    public static final String COMMUNITY_QRCODE_ACTIVITY = "/app/community_qrcode_activity";

    /**
     * 编辑简介
     */
    public static final String INTRODUCTION_EDIT_ACTIVITY = "/app/introduction_edit_activity";

    /**
     * 举报 圈子
     */
    public static final String REPORT_COMMUNITY_ACTIVITY = "/app/report_community_activity";

    /**
     * 举报 用户
     */
    public static final String REPORT_USER_ACTIVITY = "/app/report_user_activity";

    /**
     * 圈子列表
     */
    public static final String COMMUNITY_LIST_ACTIVITY = "/app/community_list_activity";

    /**
     * 社区
     */
    public static final String COMMUNITY_HOME_ACTIVITY = "/app/community_home_activity";

    /**
     * 社区共建
     */
    public static final String COMMUNITY_INTRODUCTION_DETAILS_ACTIVITY = "/app/community_introduction_details_activity";

    /**
     * 共建问答详情
     */
    public static final String COMMUNITY_QA_DETAILS_ACTIVITY = "/app/community_qa_details_activity";

    /**
     * 普通h5
     */
    public static final String COMMUNITY_NORMAL_H5_ACTIVITY = "/app/community_normal_h5_activity";

    /**
     * 头脑风暴
     */
    public static final String COMMUNITY_SEARCH_ACTIVITY = "/app/community_search_activity";

    /**
     * 算力中心
     */
    public static final String COMPUTING_POWER_CENTER_ACTIVITY = "/app/computing_power_center_center";

    /**
     * 创建圈子
     */
    public static final String CREATE_COMMUNITY_ACTIVITY = "/app/create_community_activity";

    /**
     * 创建圈子 分享
     */
    public static final String COMMUNITY_SHARE_PRE_ACTIVITY = "/app/community_share_pre_activity";

    /**
     * AI机器人
     */
    public static final String ROBOT_HOME_ACTIVITY = "/app/robot_home_activity";

    /**
     * AI钱包
     */
    public static final String ROBOT_WALLET_ACTIVITY = "/app/robot_wallet_activity";

    /**
     * AI机器人中心
     */
    public static final String ROBOT_CENTER_ACTIVITY = "/app/robot_center_activity";

    /**
     * AI精灵
     */
    public static final String VOICE_WAKE_UP_ACTIVITY = "/app/voice_wake_up_activity";

    /**
     * AI空间
     */
    public static final String COMMUNITY_COMPUTING_POWER_ZONE_ACTIVITY = "/app/community_computing_power_zone_activity";

    /**
     * 我的车辆
     */
    public static final String MY_VEHICLE_ACTIVITY = "/app/my_vehicle_activity";

    /**
     * AI问答
     */
    public static final String AI_QA_ACTIVITY = "/app/ai_qa_activity";

    /**
     * AI问答分享
     */
    public static final String AI_QA_SHARE_ACTIVITY = "/app/ai_qa_share_activity";

    /**
     * 购买“火龙”赠送记录
     */
    public static final String HL_TEAM_MESSAGE_ACTIVITY = "/app/hl_team_message_activity";

    /**
     * 购买/赠送 机器人礼物
     */
    public static final String BUY_ROBOT_GIFT_ACTIVITY = "/app/buy_robot_gift_activity";

    /**
     * 购买/赠送 机器人礼物结果
     */
    public static final String BUY_ROBOT_GIFT_RESULT_ACTIVITY = "/app/buy_robot_gift_result_activity";

    /**
     * 智能礼物
     */
    public static final String AI_GIFT_ACTIVITY = "/app/ai_gift_activity";

    /**
     * 智能礼物-详情
     */
    public static final String AI_GIFT_DETAILS_ACTIVITY = "/app/ai_gift_details_activity";

    /**
     * 我的AI助理-标准
     */
    public static final String ADD_PRIVATE_AI_ASSISTANT = "/app/add_private_ai_assistant";

    /**
     * 我的AI助理-定制
     */
    public static final String PRIVATE_AI_BOSS_ASSISTANT = "/app/private_ai_boss_assistant";

    /**
     * 领导AI助理
     */
    public static final String PRIVATE_AI_ASSISTANT = "/app/private_ai_assistant";

    /**
     * AI机器人添加
     */
    public static final String AI_ROBOT_ADD_ACTIVITY = "/app/ai_robot_add_activity";

    /**
     * Ai模板
     */
    public static final String AI_TEMPLATE_ACTIVITY = "/app/ai_template_activity";

    /**
     * 个人信息页面
     */
    public static final String PERSONAL_CENTER_ACTIVITY = "/app/personal_center_activity";

    // 交易密码
    public static final String WALLET_PASS_WORD_ACTIVITY = "/app/WALLET_PASS_WORD_ACTIVITY";

    /**
     * 工作列表
     */
    public static final String WORK_LIST_ACTIVITY = "/work/work_list_activity";

    /**
     * 普通WEB页面
     */
    public static final String NORMAL_WEB_ACTIVITY = "/common/normal_web_activity";

    // 以下为服务路由

    /**
     * IM服务
     */
    public static final String IM_SERVICE = "/nim/nim_service_impl";

    /**
     * 图片预览服务
     */
    public static final String IMAGE_PREVIEW_SERVICE = "/preview/image_preview_impl";


    /**
     * 唤醒服务
     */
    public static final String WAKE_UP_SERVICE = "/asr/wake_up_service_impl";


    /**
     * 语音识别服务
     */
    public static final String ASR_SERVICE = "/asr/asr_service_impl";

    /**
     * 更新服务
     */
    public static final String UPDATE_SERVICE = "/update/update_service_impl";

    /**
     * 推送服务
     */
    public static final String PUSH_SERVICE = "/push/push_service_impl";

    /**
     * 二维码服务
     */
    public static final String ZXING_SERVICE = "/qrcode/zxing_service_impl";

    /**
     * 分享服务
     */
    public static final String SHARE_SERVICE = "/share/share_service_impl";
}
