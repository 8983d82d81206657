/*
 * Holds the endpoint strings the network layer sends requests to; there is no logic or state, only
 * constants read by callers. Most values are relative paths without a leading slash, which
 * HttpService's get, post and getStream take as an encoded {path}, so their slashes reach the
 * server unescaped and the path resolves against Retrofit's base URL. A few are full https
 * addresses of web pages. A few more are built by prefixing RetrofitManager.CUSTOM_H5_IP, so their
 * final value depends on that field.
 */
package agi.wwyl.rx.interfaces;

import agi.wwyl.rx.RetrofitManager;

public interface ApiPath {
    // 登录
    String URL_LOGIN = "huoling/user/login/selfCodeVerify/";
    //一键登录
    String URL_ONE_CLICK_LOGIN = "huoling/user/login/oneClick";
    //发送验证码
    String URL_VERIFICATION ="huoling/user/login/send/idCode";

    //补充完善信息
    String URL_COMPLETEINFO = "kuaimishu/register/completeInfo";
    // 注销
    String URL_UNREGISTER = "huoling/user/manage/unregister";
    // 获取最新版本
    String URL_GETLATESTVERSION = "kuaimishu/system/version/latest";
    //获取国家编号
    String URL_GETCOUNTRYCODE = "info/getCountryCode";
    //获取手机区号
    String URL_LISTPHONECODE = "info/listPhoneCode";
    //获取会员中心链接
    String URL_VIP_CENTER = RetrofitManager.CUSTOM_H5_IP + "app_web";

    //验证支付宝支付结果
    String URL_ALIPAY_VERIFY = "payment/order/v2/aliPayVerify";

    //验证微信支付结果
    String URL_WECHAT_VERIFY = "payment/order/v2/wechatPayVerify";

    //广场/分享/查询邀请人信息
    String URL_GLOBAL_INVITE_DETAIL = "kuaimishu/share/queryInviteDetail";

    //广场/社群/邀请入群信息
    String URL_COMMUNITY_INVITE_DETAIL = "kuaimishu/computingPower/community/inviteDetail";

    //广场/日更/新增动态
    String URL_GROUP_SUBJECT_FINDFEED_PUBLISH = "kuaimishu/group/subject/findfeed/publish/v2";

    //广场/日更/动态列表
    String URL_FIND_FEED_LIST = "kuaimishu/group/subject/findfeed/list";

    //广场/日更/查询动态详情
    String URL_GROUP_FEED_DETAIL = "kuaimishu/group/subject/feed/get/v3";

    //广场/日更/查询帖子的连续动态列表
    String URL_GROUP_FEED_LIST = "kuaimishu/group/subject/feed/list/v3";

    //广场/搜索/综合搜索
    String URL_COMMUNITY_SEARCH = "huoling/community/search/comprehensive";

    //AI内容举报
    String URL_GROUP_MANAGE_REPORT = "kuaimishu/manage/report";

    //AI内容屏蔽内容
    String URL_GROUP_MANAGE_BLOCK = "kuaimishu/manage/block";

    //广场/发布帖子/获取可以加入的机器人列表
    String URL_GROUP_GET_JOIN_ROBOTS_LIST = "huoling/community/robot/getJoinedRobots";

    //广场/主贴/帖子不感兴趣
    String URL_GROUP_SUBJECT_BLOCK = "huoling/community/post/block";

    //广场/主贴/举报帖子
    String URL_GROUP_SUBJECT_REPORT = "kuaimishu/group/subject/report";

    //广场/主贴/查询主贴信息
    String URL_GROUP_SUBJECT_QUERY = "kuaimishu/group/subject/feed/query";

    //广场/主贴/删除主贴
    String URL_GROUP_SUBJECT_DELETE = "huoling/community/post/delete";

    //广场/主贴/发布帖子
    String URL_GROUP_SUBJECT_FEED_PUBLISH = "huoling/community/post/publish";

    //广场/动态/根据Id查询主贴信息
    String URL_GROUP_SUBJECT_QUERY_LIST = "huoling/community/post/listById";

    //获取会员中心链接
    String URL_VIP_ACTIVE_CENTER = RetrofitManager.CUSTOM_H5_IP + "app_web/#/buybots";

    //获取会员算力充值
    String URL_USER_COMPUTING_POWER_INFO = "payment/goods/computingPower/list/";

    //获取会员充值信息
    String URL_USER_RECHARGE_INFO = "payment/goods/list";

    //获取会员充值/赠送信息
    String URL_USER_MEMBER_RECHARGE_INFO = "payment/goods/v3/list/";

    //获取会员充值信息
    String URL_USER_MEMBER_INFO = "payment/goods/v2/list/";

    //购买算力-微信支付
    String URL_BUY_MIAMOND_WECHAT = "payment/order/createOrder/wechat";

    //购买算力-阿里支付
    String URL_BUY_MIAMOND_ALI = "payment/order/createOrder/ali";

    //购买机器人明细页
    String URL_ROBOT_CENTER_INFO = "payment/robot/page";

    //机器人模板
    String URL_GET_AI_TEMPLATE = "huoling/community/getAiTemplate";

    //AI聊天置顶列表
    String URL_LIST_TOP_CHAT = "kuaimishu/chat/ai/listTopChat";

    //查看已加入AI
    String URL_GROUP_GET_JOIN_ROBOTS_LIST_BY_SUBJECTID = "kuaimishu/community/robot/getJoinedRobotsBySubjectId";

    //帖子评论列表
    String URL_COMMUNITY_POST_LISTCOMMENT = "huoling/community/post/listComment";

    //帖子回复列表
    String URL_COMMUNITY_POST_LISTREPLY = "huoling/community/post/listReply";

    //社群帖子列表
    String URL_COMMUNITY_LIST_SUBJECT = "huoling/community/post/listSubject";

    //加入群
    String URL_COMMUNITY_ENTER = "huoling/community/enter";

    //查看加入机器人的群列表
    String URL_COMMUNITY_ROBOT_GETJOINEDROBOTS = "huoling/community/robot/getJoinedRobots";

    //添加社群机器人
    String URL_ADD_COMMUNITY_ROBOT = "huoling/community/robot/addRobot";

    //删除社群机器人
    String URL_REMOVE_COMMUNITY_ROBOT = "huoling/community/robot/removeRobot";

    //添加群
    String URL_ADD_COMMUNITY = "huoling/community/member/join";

    //移除群
    String URL_DELETE_COMMUNITY_MEMBER = "huoling/community/member/remove";

    //退出群
    String URL_EXIT_COMMUNITY = "huoling/community/member/leave";

    //退出并删除群
    String URL_EXIT_COMMUNITY_GROUP = "huoling/community/delete";

    //新建群
    String URL_CREATE_COMMUNITY = "huoling/community/create";

    //群权限设置
    String URL_CREATE_COMMUNITY_PERMISSION = "huoling/community/privilege";

    //修改群
    String URL_DEIT_COMMUNITY_INFO = "huoling/community/update";

    //获取粉丝
    String URL_GET_FANS_LIST = "huoling/follow/listFan";

    //获取关注
    String URL_GET_FOLLOW_LIST = "huoling/follow/listFollow";

    //反馈
    String URL_REPORT_USER = "huoling/report/user";

    //反馈
    String URL_REPORT_AIREPLY = "huoling/report/aiReply";

    //反馈
    String URL_REPORT_POST = "huoling/report/post";

    //关注uid
    String URL_FOLLOW_BY_UID_OR_YUNXINID = "huoling/follow/follow";

    //取消关注
    String URL_UNFOLLOW_BY_UID_OR_YUNXINID = "huoling/follow/unfollow";

    //查找社群详情
    String URL_SELECT_COMMUNITY_INFO = "huoling/community/get";

    //查看社群成员
    String URL_SELECT_COMMUNITY_MEMBER = "huoling/community/member/list";

    //社群机器人
    String URL_SELECT_COMMUNITY_ROBOT = "huoling/community/robot/getAllRobots";

    //九宫格社群列表
    String URL_SELECT_COMMUNITY_LIST_MORE = "huoling/community/list/more";

    //最新社群列表
    String URL_SELECT_NEW_COMMUNITY_LIST = "huoling/community/list/newest";

    //我的创建社群列表
    String URL_SELECT_MY_COMMUNITY_LIST = "huoling/community/list/my";

    //最新社群列表
    String URL_SELECT_COMMUNITY_LIST_NEWEST = "huoling/community/list/newest";

    //推荐社群列表
    String URL_SELECT_HOT_COMMUNITY_LIST = "huoling/community/list/hottestRecommend";

    //广场/社群/获取banner社群
    String URL_GET_COMMUNITY_BANNER_LIST = "huoling/community/list/banner";

    //我发布的帖子列表(我的动态)
    String URL_GROUP_FEED_SELF_LIST = "huoling/community/post/listMySubject";

    //置顶帖子
    String URL_COMMUNITY_TO_TOP = "huoling/community/post/setTop";

    //取消置顶帖子
    String URL_COMMUNITY_TO_UN_TOP = "huoling/community/post/unsetTop";
    /**
     * Despite the _URL suffix this is a relative path, not a full address, so it resolves against
     * the base URL like the other relative paths.
     */
    String URL_COMMUNITY_SHARE_URL = "kuaimishu/community/dynamicShare";
    //广场/拉黑
    String URL_COMMUNITY_POST_BLOCK = "huoling/community/post/setBlack";

    //更新用户信息
    String URL_UPDATE_NICKNAME = "huoling/user/info/update/nickname";
    /**
     * Gender has two distinct paths: this one under the register segment, and URL_UPDATE_SEX under
     * the user info update segment, so each reaches a different server path.
     */
    String URL_SET_GENDER = "kuaimishu/register/completeGender";
    /**
     * Shares the huoling/user/info/update/ prefix with the nickname path and differs only in its
     * last segment.
     */
    String URL_UPDATE_SELFIE = "huoling/user/info/update/selfie";
    /**
     * Gender update under the user info prefix, separate from URL_SET_GENDER above.
     */
    String URL_UPDATE_SEX = "huoling/user/info/update/gender";
    /**
     * Synopsis update path in the same user info update family.
     */
    String URL_UPDATE_SYNOPSIS = "huoling/user/info/update/synopsis";
    /**
     * This is a query path rather than an update, even though it sits under the update heading; it
     * uses the query/ segment instead of update/.
     */
    String URL_PERSONALBRIEF = "huoling/user/info/query/brief";

    /**
     * Despite the REWARD name, the path is the onLogin trigger under system/trigger, parallel to
     * ON_CHAT_READY's onChatReady trigger further down.
     */
    String URL_CHECK_REWARD="kuaimishu/system/trigger/onLogin";

    //设置/通知
    String URL_CMS_SYSTEMNOTICE = "cms/systemNotice";

    //微信PIN
    String URL_GET_PIN_WECHAT = "huoling/user/info/get/pin/wechat";
    /**
     * The update, delete and has paths for the WeChat PIN share one prefix with the get path
     * above, and only the verb segment changes.
     */
    String URL_UPDATE_PIN_WECHAT = "huoling/user/info/update/pin/wechat";
    String URL_DELETE_PIN_WECHAT = "huoling/user/info/delete/pin/wechat";
    String URL_HAS_PIN_WECHAT = "huoling/user/info/has/pin/wechat";

    //出行宝
    //车牌号列表
    String URL_CHUXINGBAO_CARPARK_LIST = "huoling/chuxingbao/carPark/list";
    //车牌号添加到已绑定车型
    String URL_CHUXINGBAO_CARPARK_ADDPLATENUMBER = "huoling/chuxingbao/carPark/addPlateNumber";
    //删除停车车型
    String URL_CHUXINGBAO_CARPARK_DELETE = "huoling/chuxingbao/carPark/delete";

    /*车辆管理*/
    //获取车牌号列表
    String URL_GET_PLATENUMBER = "huoling/plateNumber/list";
    //修改车牌号
    String URL_PLATENUMBER_UPDATE = "huoling/plateNumber/update";
    //添加车牌号
    String URL_PLATENUMBER_CREATE = "huoling/plateNumber/create";
    //删除车牌号
    String URL_PLATENUMBER_DELETE = "huoling/plateNumber/delete";
    //创建停车车型
    String URL_CARPARK_CREATE = "huoling/chuxingbao/carPark/create";
    //更新停车车型
    String URL_CARPARK_UPDATE = "huoling/chuxingbao/carPark/update";

    //联系人列表
    String URL_CONTACT_LIST = "contact/list";

    //获取动态号
    String URL_DYNAMIC_TXT = "management/getGuideInfoByCode";

    //获取兑换码地址
    String URL_GET_DYNAMICCMS_URL = "kuaimishu/minions/getDynamicCmsUrl";

    //在线唤醒
    String URL_ONLINE_WAKEUP="huoling/system/version/latest";

    //获取配置参数
    String URL_SYSTEM_CONFIG_GET_APP_CONFIG = "huoling/system/config/getAppConfig";

    //获取配置参数
    String URL_GET_APP_CONFIG = "kuaimishu/system/config/getAppConfig";

    /**
     * Chat AI conversation paths come in three kinds: plain (this one), v2 and stream. The stream
     * ones match HttpService.getStream, the call that requests text/event-stream.
     */
    String CHAT_AI_CONVERSATION = "kuaimishu/chat/ai/conversation";

    /**
     * Group variant of the v2 conversation path; the single-chat v2 path follows.
     */
    String CHAT_AI_GROUP_CONVERSATION_V2 = "kuaimishu/chat/ai/group/conversation/v2";

    /**
     * Single-chat v2 path, with the same segments as the group one but without group/.
     */
    String CHAT_AI_CONVERSATION_V2 = "kuaimishu/chat/ai/conversation/v2";

    /**
     * The segment stream appears twice, once right after ai/ and once at the end, and both are
     * part of the path sent.
     */
    String CHAT_AI_CONVERSATION_STREAM = "kuaimishu/chat/ai/stream/conversation/stream";

    /**
     * Group counterpart of the stream path above, with group/ inserted before conversation.
     */
    String CHAT_AI_GROUP_CONVERSATION_STREAM = "kuaimishu/chat/ai/stream/group/conversation/stream";

    /**
     * Group streaming start under the huoling prefix, while the stream paths above sit under
     * kuaimishu, so these are separate server paths.
     */
    String CHAT_AI_GROUP_STREAM = "huoling/chat/ai/group/startStream";

    //切换角色
    String SELECT_ROBOT_ROLE = "kuaimishu/chat/ai/switchRobot";

    /**
     * Robot info lookup under chat/ai; ROBOT_GROUP_INFO below is the group form.
     */
    String CHAT_AI_ROBOTINFO = "kuaimishu/chat/ai/robotInfo/get";

    /**
     * Group robot info under the kuaimishu prefix. ROBOT_GROUP_INFO_V2 further down is a different
     * path under huoling that ends in getDefault.
     */
    String ROBOT_GROUP_INFO = "kuaimishu/chat/ai/robotGroupInfo/get";

    /**
     * Group conversation start under huoling, alongside CHAT_AI_GROUP_STREAM's startStream and
     * CHAT_START_AI_REPLY's startAIReply.
     */
    String CHAT_AI_GROUP_START_CONVERSATION = "huoling/chat/ai/group/startConversation";

    /**
     * Lookup path ending in toUserInfo/get under chat/ai.
     */
    String CHAT_AI_TOUSERINFO = "kuaimishu/chat/ai/toUserInfo/get";

    /**
     * Despite the CHAT_AI_ prefix, this points to data/tracking/record, not to a chat/ai path.
     */
    String CHAT_AI_RECORD = "kuaimishu/data/tracking/record";

    //聊天就绪
    String ON_CHAT_READY = "kuaimishu/system/trigger/onChatReady";

    //先验证下敏感词
    String PRE_CHECK_MSG = "kuaimishu/chat/ai/preCheckMsg";

    //服务协议
    String URL_SERVICE_AGREEMENT_H5 = "https://web.example/huoling/app/HLPrivacy.html";

    //闪屏协议
    String URL_SPLASH_POLICY_H5 ="https://web.example/huoling/app/HLprivacy/";

    //隐私政策
    String URL_KMS2PRIVACYPOLICY_H5 ="https://web.example/huoling/app/HLPrivacyPolicy.html";

    //第三方服务协议
    String URL_THIRD_PARTY_SERVICE_H5 ="https://web.example/huoling/app/HLServeSDK.html";

    //officialVip 会员规则
    String VIP_PRIVACY_H5 =RetrofitManager.CUSTOM_H5_IP+"app/HLVIPPrivacy.html";

    //chargePrice 算力开通规则
    String RECHARGE_PRIVACY_H5 =RetrofitManager.CUSTOM_H5_IP+"app/HLRechargePolicy.html";

    //算法备案查询
    String SUANFA_CHECK_H5 ="https://beian.cac.gov.cn/?spm=5176.28103460.0.0.61bd3f99SumXVV#/index";

    //ICP备案查询
    String ICP_CHECK_H5 ="https://beian.miit.gov.cn/#/home";

    //社群的隐私协议规则
    String COMMUNITY_PRIVACY_H5 = "https://web.example/huoling/app/HLGroupConvention.html";
    //个人信息清单
    String PERSONAL_INFO_LIST ="https://web.example/huoling/app/HLpersonalInfoList";

    //机器人介绍
    String ASSISTANT_INFO = "kuaimishu/assistant/info";
    //提问
    String ASSISTANT_QUESTION = "kuaimishu/assistant/question";
    //AI助手搜索
    String ASSISTANT_QUERY = "kuaimishu/assistant/query";
    //开启 AI回复
    String CHAT_START_AI_REPLY = "huoling/chat/ai/group/startAIReply";

    //文件上传
    String FILE_COMMON_UPLOAD = "huoling/file/upload";
    //群组聊天机器人切换
    String ROBOT_GROUP_INFO_V2 = "huoling/chat/robotGroupInfo/getDefault";

    //识别车牌
    String DETECT_PLATE_NUMBER_FROM_IMAGE = "huoling/chuxingbao/detectPlateNumberFromImage";
    //识别二维码中数据
    String DETECT_QR_FROM_IMAGE = "huoling/chuxingbao/detectQrFromImage";
}
