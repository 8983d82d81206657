/*
 * Key-value pair whose identity is its key alone, so hash-based sets or maps of Params keep one
 * entry per key. A second constructor nests child pairs into a fastjson JSONObject value.
 */
package agi.wwyl.rx.beans;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class Param implements Serializable {
    private static final long serialVersionUID = 2602236445529637337L;
    public String key;
    public Object value;

    public Param() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Param) {
            // The value is ignored: Param("a", 1) equals Param("a", 2).
            return ((Param) obj).key.equals(this.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; a null key hashes to 0.
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return "Param{" +
                "key='" + key + '\'' +
                ", value=" + value +
                '}';
    }

    public Param(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    //解析二级参数，放到key-value里面
    public Param(String key, Param... childParams) {
        JSONObject jsonObject = new JSONObject();
        for (Param param : childParams) {
            // e.g. Param("user", Param("id", 1), Param("name", "x")) gives the value
            // {"id":1,"name":"x"}; a repeated child key keeps its last value.
            jsonObject.put(param.key, param.value);
        }
        this.key = key;
        this.value = jsonObject;
    }
}
