/*
 * Two string constants, key and secret, shared as interface fields.
 */
package agi.wwyl.common.application;

/**
 * 阿里号配置
 */
public interface FeedBackConfig {

    String EMAS_APP_KEY = "YOUR_EMAS_APP_KEY";
    String EMAS_APP_SECRET = "YOUR_EMAS_APP_SECRET";
}
