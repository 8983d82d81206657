package agi.wwyl.huoling.bean;

/**
 * The newest app release from huoling/system/version/latest. versionCode is the release's numeric
 * version code as text; updateUrl is where the package is downloaded.
 */
public class ResponseWakeUpBean {
    private String versionCode;
    private String updateUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
