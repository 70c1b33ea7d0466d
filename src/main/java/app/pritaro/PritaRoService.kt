/*
 * Declares an RPC call to /pritaro/info that serializes its query map with Gson. It hands the
 * response body to the callback as a raw String on the main thread.
 */
package app.pritaro

import com.didichuxing.foundation.io.StringDeserializer
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Path
import com.didichuxing.foundation.rpc.annotation.QueryParameter
import com.didichuxing.foundation.rpc.annotation.Serialization
import com.didichuxing.foundation.rpc.annotation.TargetThread
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.didichuxing.foundation.gson.GsonSerializer

interface PritaRoService : RpcService {

    @Path("/pritaro/info")
    @Serialization(GsonSerializer::class)
    @Deserialization(StringDeserializer::class)
    fun getInfo(
        @QueryParameter("") queries: Map<String, out Any?>?,
        @TargetThread(ThreadType.MAIN) callback: Callback<String>
    )

}
