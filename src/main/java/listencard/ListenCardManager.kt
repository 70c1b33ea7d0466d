/*
 * A single shared instance that sends one listen-card request per execute call and maps the
 * network layer's two outcomes onto the Callback.
 */
package listencard

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Refreshes the listen-card state from the server and reports the result.
 */
class ListenCardManager private constructor() {

    /**
     * force asks the server for fresh state rather than a cached one. A reply with errno 0 is a
     * success; any other reply or a failed request is an error.
     */
    fun execute(callback: ListenCardApi.Callback, force: Boolean) {
        // The path is resolved against the base url that ReqEnv gives at call time, and force
        // travels as a number, e.g. true sends force=1 and false sends force=0.
        val param = NetParam.Builder()
            .setPath("dListenCard/index")
            .setBaseUrl(ReqEnv.getInstance().baseUrl)
            .addParam("force", if (force) 1 else 0)
            .build()
        NetRequestManager.getInstance().request(param, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                // A null response also counts as an error, reported with errno -1 and a null
                // message, just like a reply whose errno is not 0.
                if (response?.errno == 0) callback.onSuccess() else callback.onError(response?.errno ?: -1, response?.errmsg)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // A failed request uses the same mapping, so with no response body the callback
                // sees -1 and null.
                callback.onError(response?.errno ?: -1, response?.errmsg)
            }
        })
    }

    companion object {
        private val INSTANCE = ListenCardManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
