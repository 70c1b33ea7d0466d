/*
 * Declares one asynchronous request that sends a parameter map and delivers an EventVoteDetail
 * through an RpcService callback.
 */
package keyreport

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface EventVoteDetailService {

    fun fetchEventVoteDetail(params: HashMap<String, Any>,
                             callBack: RpcService.Callback<EventVoteDetail>)
}
