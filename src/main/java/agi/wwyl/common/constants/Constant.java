/*
 * Groups app-wide constants into nested classes, one per kind of choice, used as
 * Constant.SHARE_TYPE.PIC and so on. Values are unique within a group but repeat across groups: 1
 * is a web link in SHARE_TYPE, QQ in SHARE_PLAT_TYPE and text in INPUT_TYPE. A code therefore
 * means nothing without its group.
 */
package agi.wwyl.common.constants;

public class Constant {

    public static final int DEFAULT_STATUS_LINES = 4;//动态/评论等默认展示的限制行数

    /**
     * String tags rather than numbers, so they are compared by content.
     */
    public static class ROBOT_TAG {
        public static final String KUAIMISHU = "KuaiMiShu";
        public static final String XIAOLING = "XiaoLing";
        public static final String XIAOHUAJIA = "XiaoHuaJia";
    }

    public static class SHARE_TYPE {
        public static final int WEBLINK = 1;//网页链接
        public static final int UMMIN = 2;//友盟小程序
        public static final int QQMINIAPP = 3;//qq小程序
        public static final int PIC = 4;//图片
        public static final int VIDEO = 5;//视频
        public static final int MUSIC = 6;//音乐
        public static final int EMOJI = 7;//表情
    }

    /**
     * Unlike the other numeric groups, these codes start at zero.
     */
    public static class COLLECT_TYPE {
        /**
         * 新建集合
         */
        public static final int NEW = 0;
        /**
         * 待处理集合
         */
        public static final int TODO = 1;
        /**
         * 详情集合
         */
        public static final int DETAIL = 2;
    }

    public static class SHARE_PLAT_TYPE {
        public static final int QQ = 1;
        public static final int QZONE = 2;
        public static final int WEIXIN = 3;
        public static final int WEIXIN_CIRCLE = 4;
    }

    public static class SMS {
        public static final int MSG_RECEIVED_CODE = 10000;//短信code
    }

    public static class INPUT_TYPE {
        public static final int TEXT = 1;//输入文字
        public static final int VOICE = 2;//输入语音
    }

}
