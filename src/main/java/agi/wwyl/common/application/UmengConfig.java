/*
 * One app-key string constant, shared as an interface field.
 */
package agi.wwyl.common.application;

/**
 * 友盟配置
 */
public interface UmengConfig {
    String UM_APP_KEY = "YOUR_UM_APP_KEY";
}
