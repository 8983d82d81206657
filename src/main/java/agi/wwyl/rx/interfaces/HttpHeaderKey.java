/*
 * Names of HTTP request headers that carry auth, app and device identity, language, and location;
 * each value is only a header key.
 */
package agi.wwyl.rx.interfaces;

public interface HttpHeaderKey {

    /**
     * Sent under the standard Authorization header, while every other key here is a custom header
     * name.
     */
    String TOKEN = "Authorization";
    String UID = "uid";

    String PLATFORM = "platform";
    String APP_NAME = "appname";
    String VERSION_NAME = "versionname";
    String APP_ITEM = "appItem";
    String TIME_STAMP = "timestamp";
    String PHONE_BRAND = "phonebrand";
    String IMEI = "imei";
    String MAC = "mac";

    String LANG = "lang";//语言
    String OSVERSION = "osVersion";//系统版本
    String DEVICE_NAME = "deviceName";//设备名称
    String DEVICE_ID = "deviceId";//设备id

    String LNG = "lng";//经度
    String LAT = "lat";//纬度
    String VERSION_CODE = "versionCode";
    String UDID = "udid";

}
