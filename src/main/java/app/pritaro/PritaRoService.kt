package app.pritaro

import com.didichuxing.foundation.io.twohundredtwentysevenxcceugqa_2
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Deserialization
import com.didichuxing.foundation.rpc.annotation.Path
import com.didichuxing.foundation.rpc.annotation.QueryParameter
import com.didichuxing.foundation.rpc.annotation.Serialization
import com.didichuxing.foundation.rpc.annotation.TargetThread
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.didichuxing.foundation.gson.twohundredtwentysevenkznyps_2

/**
 * Calls return nothing; results arrive only through the callback.
 */
interface PritaRoService : RpcService {

    @Path("/pritaro/info")
    @Serialization(twohundredtwentysevenkznyps_2::class)
    @Deserialization(twohundredtwentysevenxcceugqa_2::class)
    fun getInfo(
        @QueryParameter("") queries: Map<String, out Any?>?,
        @TargetThread(ThreadType.MAIN) callback: Callback<String>
    )

}
