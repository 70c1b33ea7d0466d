/*
 * Declares an RPC service with one call that uploads recorder info. A caller passes a map of
 * request fields, which GsonSerializer writes as a JSON body with the fixed headers. The
 * RecoderInfoResponse arrives through the callback, deserialized by GsonDeserializer. The negative
 * code constants and the two key strings describe an error code and message; the keys start with
 * the interface name, which sets them apart from ordinary keys.
 */
package recorder;

import com.didi.loc.btclient.btinfo.RecoderInfoResponse;
import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Transportation;

import java.util.Map;

import rpc.RequestHeaders;

/**
 * Class-level annotations apply to every call: the URL interceptor, the RootCATransporter
 * transport, and a connect, read and write timeout of 10000 each.
 */
@Interception(UrlRpcInterceptorV2.class)
@Timeout(connectTimeout = 10000L, readTimeout = 10000L, writeTimeout = 10000L)
@Transportation(RootCATransporter.class)
public interface RequestRecorderInfoService extends RpcService {

    /**
     * Five negative codes, -1 to -5; per the key comments below, error codes are described under
     * EXTRA_INFO_RESPONSE_CODE_KEY.
     */
    int RESPONSE_CODE_MINUS_1 = -1;
    int RESPONSE_CODE_MINUS_2 = -2;
    int RESPONSE_CODE_MINUS_3 = -3;
    int RESPONSE_CODE_MINUS_4 = -4;
    int RESPONSE_CODE_MINUS_5 = -5;

    /**
     * extras的虚假属性，描述错误码
     */
    String EXTRA_INFO_RESPONSE_CODE_KEY = "RequestRecorderInfoService.EXTRA_INFO_RE_CODE";
    /**
     * extras的虚假属性，描述错误信息
     */
    String EXTRA_INFO_EXCEPT_MSG = "RequestRecorderInfoService.EXTRA_INFO_EXCEPT_MSG";


    /**
     * 上传黑匣子信息
     * @param cb 回调
     */
    @Deserialization(GsonDeserializer.class)
    @Serialization(GsonSerializer.class)
    @RequestHeaders(contentType = "application/json", headers = "didi-header-rid:0000D001-0000-1000-8000-00805F9B34FB")
    void uploadRecorderInfo(@BodyParameter("") Map<String, Object> reqParams, RpcService.Callback<RecoderInfoResponse> cb);
}
