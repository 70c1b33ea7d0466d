/*
 * Declares two asynchronous requests that each take a parameter map and an RpcService callback.
 */
package keyreport

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface ExpCommentService {

    fun fetchExpCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

    /**
     * Submits a comment and returns an ExpCommentResult through the callback.
     */
    fun submitExpComment(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)
}
