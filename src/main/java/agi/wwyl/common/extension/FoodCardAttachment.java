/*
 * Attachment subclass with no state of its own: parseData reads nothing and packData returns null.
 */
package agi.wwyl.common.extension;

import com.alibaba.fastjson.JSONObject;

public class FoodCardAttachment extends CustomAttachment {

    public FoodCardAttachment(String type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
