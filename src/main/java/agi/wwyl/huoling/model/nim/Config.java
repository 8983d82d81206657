package agi.wwyl.huoling.model.nim;

/**
 * Demo 配置，开发者需要改为自己的信息
 */

public interface Config {

    // 网易云信AppKey
    String NIM_APP_KEY = "YOUR_NIM_APP_KEY";
}
