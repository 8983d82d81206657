package agi.wwyl.common.application;

/**
 * 腾讯buglyID配置
 */
public interface BuglyConfig {
    // 开发环境
    String BUGLY_APP_ID_DEV = "YOUR_BUGLY_APP_ID_DEV";
    // 发布环境
    String BUGLY_APP_ID_RELEASE = "YOUR_BUGLY_APP_ID_RELEASE";
}
