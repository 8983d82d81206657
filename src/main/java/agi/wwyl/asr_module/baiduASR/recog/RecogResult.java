package agi.wwyl.asr_module.baiduASR.recog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * One recogniser event's JSON: the candidate texts, the engine's original result (with the segment's "sn"), the
 * result type and, for the finish event, the error.
 */
public class RecogResult {
    private String origalJson;
    private String[] resultsRecognition = new String[0];
    private String origalResult;
    private String resultType;
    private int error;
    private int subError;
    private String desc;

    /**
     * Never throws: text that is not such JSON gives a result with no candidates (as far as it could be read).
     */
    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        result.origalJson = jsonStr;
        try {
            JSONObject json = JSON.parseObject(jsonStr);
            if (json == null) {
                return result;
            }
            result.error = json.getIntValue("error");
            result.subError = json.getIntValue("sub_error");
            result.desc = json.getString("desc");
            result.resultType = json.getString("result_type");
            result.origalResult = json.getString("origin_result");
            JSONArray words = json.getJSONArray("results_recognition");
            if (words != null) {
                result.resultsRecognition = words.toArray(new String[0]);
            }
        } catch (RuntimeException e) {
            // not recognition JSON
        }
        return result;
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean hasError() {
        return error != 0;
    }

    public String getOrigalJson() {
        return origalJson;
    }

    /**
     * Never null; empty when the JSON has no candidates.
     */
    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public String getOrigalResult() {
        return origalResult;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }

    public String getDesc() {
        return desc;
    }
}
