/*
 * Reads the JSON params of a wake-up event with fastjson. Missing keys leave word and desc null
 * and errorCode 0, because getIntValue gives 0 for an absent key.
 */
package agi.wwyl.asr_module.baiduASR.wakeup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The wake-up engine's result JSON: the word heard, or an error code with its description.
 */
public class WakeUpResult {
    private String word;
    private String desc;
    private int errorCode;

    public static WakeUpResult parseJson(String jsonStr) {
        WakeUpResult result = new WakeUpResult();
        JSONObject json = JSON.parseObject(jsonStr);
        // When the text parses to no object, the result keeps its defaults, and hasError then
        // reports it as a success with a null word.
        if (json != null) {
            result.errorCode = json.getIntValue("errorCode");
            result.desc = json.getString("errorDesc");
            result.word = json.getString("word");
        }
        return result;
    }

    public boolean hasError() {
        return errorCode != 0;
    }

    public String getWord() {
        return word;
    }

    public String getDesc() {
        return desc;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
