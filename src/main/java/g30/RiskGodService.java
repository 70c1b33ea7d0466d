/*
 * Declares remote calls to a risk gateway as an RPC service interface, leaving the framework to
 * build the implementation from the annotations. Every call sends a JSON body to its path, adds
 * query parameters and delivers the reply to a callback on the main thread. Two calls parse the
 * reply with Gson into typed DoorGodResponse objects, and two hand back the raw string.
 * BizAccessInterceptor applies to every method through the interface-level annotation.
 */
package g30;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.VinAnalysisRespResult;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import java.util.Map;

import rpcconfig.ContentType;
import rpcserializer.JsonSerializer;

@Interception(BizAccessInterceptor.class)
public interface RiskGodService extends RpcService {

    /**
     * Both maps use an empty parameter name, so whole maps are passed rather than single named
     * fields; the Gson deserializer fills a typed VIN analysis result.
     */
    @Path("sec/risk-gateway/common/risk_god_vin_analysis_sdk")
    @Serialization(JsonSerializer.class)
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    @ContentType(contentType = "application/json")
    Object queryVinAnalysis(
            @BodyParameter("") Map<String, Object> params,
            @QueryParameter("") Map<String, Object> queries,
            @TargetThread(ThreadType.MAIN) Callback<DoorGodResponse<VinAnalysisRespResult>> callback);

    /**
     * The reply is delivered as a raw string, so the caller must parse it itself.
     */
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk_encrypt")
    @Serialization(JsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    @ContentType(contentType = "application/json")
    Object getOcrSdkEncrypt(
            @BodyParameter("") Map<String, Object> params,
            @QueryParameter("") Map<String, Object> queries,
            @TargetThread(ThreadType.MAIN) Callback<String> callback);

    /**
     * Built the same way as the VIN call, but the reply is parsed into an X1 rule-check result.
     */
    @Path("sec/risk-gateway/common/risk_god_x1_rule_check_sdk")
    @Serialization(JsonSerializer.class)
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    @ContentType(contentType = "application/json")
    Object checkX1Rule(
            @BodyParameter("") Map<String, Object> params,
            @QueryParameter("") Map<String, Object> queries,
            @TargetThread(ThreadType.MAIN) Callback<DoorGodResponse<X1RuleCheckRespResult>> callback);

    /**
     * Unlike the other calls, the body here is built from four named fields rather than a map, and
     * the reply comes back as a raw string; the callback runs on the main thread.
     */
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk")
    @Serialization(JsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    @ContentType(contentType = "application/json")
    Object getOcrSdk(@BodyParameter("oneId") String oneId,
                     @BodyParameter("bizCode") int bizCode,
                     @BodyParameter("token") String token,
                     @BodyParameter("dataJson") String dataJson,
                     @QueryParameter("") Map<String, Object> queries,
                     @TargetThread(ThreadType.MAIN) Callback<String> callback);
}
