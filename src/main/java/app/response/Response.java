package app.response;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Response data.
 */
public class Response {

    /**
     * Response status code.
     */
    public int code = 100;

    /**
     * Response string.
     */
    public String message;

    /**
     * Response JSON.
     */
    public JSONObject json;

    /**
     * Getting Response string.
     */
    @Nullable
    public  String getMessage() {
        return message;
    }

    /**
     * Setting Response string.
     *
     * @param msg the response string.
     */
    public void setMessage(String msg) {
        this.message = msg;
    }

    /**
     * Getting Response json. */
    @Nullable
    public JSONObject getJson() {
        // Null until set, because the fields are public and may be assigned directly; getMessage
        // behaves the same.
        return json;
    }

    /**
     * Setting Response json.
     *
     * @param json the response json.
     */
    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Setting Response Status Code.
     *
     * @param code the status code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Getting Response Status Code.
     */
    public int getCode() {
        // A fresh Response reports 100 until setCode runs.
        return code;
    }
}
