package agi.wwyl.login_module.bean;

import java.io.Serializable;

/**
 * One row of info/listPhoneCode: the country or region name and its phone code without "+" (e.g. "86").
 * Serializable so the picker can return it as an intent extra.
 */
public class CountryCodeInfo implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
