package agi.wwyl.rx.beans;

/**
 * Envelope of every response: {"code": int, "message": String, "data": ...}. With T = String,
 * fastjson hands over the JSON text of whatever data holds.
 */
public class BaseResponse<T> {
    /**
     * The only code that counts as success; every other code is a failure.
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
