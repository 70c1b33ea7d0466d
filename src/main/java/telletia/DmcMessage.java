/*
 * Builds a typed message from either a UnifyReq or a JSONObject, parsing the body with Gson into
 * the type TypeResolver.resolveType derives from the listener; both constructors throw
 * JsonParseException when the body does not fit that type.
 */
package telletia;

import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import og.DmcMessageListener;

import org.json.JSONObject;

/**
 * 消息模型
 * 消息body由Gson按监听器的泛型类型解析
 *
 */
public final class DmcMessage<T> {

    /**
     * 错误码
     */
    public @interface ErrorCode
    {
        /**
         * Members of an annotation type are implicitly public static final, so these codes are
         * read as constants such as ErrorCode.CODE_10061.
         */
        int CODE_10061 = 10061;
        int CODE_10034 = 10034;
        int CODE_90000 = 90000;
        int CODE_90001 = 90001;
        int CODE_990005 = 990005;
        int CODE_10011 = 10011;
        int CODE_15000 = 15000;
        int CODE_16000 = 16000;
        int CODE_991002 = 991002;
        int CODE_991001 = 991001;
        int CODE_991003 = 991003;
        int CODE_991004 = 991004;
        int CODE_991005 = 991005;
        int CODE_991006 = 991006;
        int CODE_991008 = 991008;
    }
    public static final String logPrefix = "TelleTia -> ";

    public String msgType;
    public Integer id;
    public String msgId;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    /**
     * 消息内容
     */
    public T msgBody;

    public DmcMessage(UnifyReq unifyReq, DmcMessageListener<T> listener) throws JsonParseException {
        id = unifyReq.id;
        msgId = unifyReq.msg_id;
        msgType = unifyReq.msg_type;
        businessId = unifyReq.business_id;
        expireTime = unifyReq.expire_time;
        level = unifyReq.level;
        media = unifyReq.media;
        // A fresh Gson is built for each message; a null msg_body string makes fromJson return
        // null rather than throw.
        msgBody = new Gson().fromJson(unifyReq.msg_body, TypeResolver.resolveType(listener));
    }

    public DmcMessage(JSONObject object, DmcMessageListener<T> listener) throws JsonParseException {
        // With no request metadata, ids and expiry take UnifyReq's defaults and strings are empty
        // rather than null, and the whole JSON object becomes the body.
        id = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        msgBody = new Gson().fromJson(object.toString(), TypeResolver.resolveType(listener));
    }
}
