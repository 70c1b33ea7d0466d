/*
 * Posts a paged message-box query and post-processes the reply before handing it to the caller's
 * callback. Each fetch first cancels the request handle kept in the shared static pendingRequest,
 * then stores its own handle there. Errors are passed through unchanged. On a response, every
 * message is prepared. The tab list is then either stored in TabDataManager, when errno is 0 and
 * there are tabs, or filled from TabDataManager's cached tabs. Either way the caller receives a
 * non-null result with a non-null tab list.
 */
package app.message;

import android.content.Context;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.ArrayList;

import wi.TabDataManager;

/**
 * 消息盒子请求
 */
public class MessageBoxRequest {

    public static void fetchMessageBox(Context context, int type, int pageNo, int pageSize,
                                       NetRequestCallback<PagerInfo> callback) {
        // Asks the manager to cancel the previous fetch's handle before a new handle replaces it.
        cancelRequest();

        NetParam netParam = new NetParam.Builder()
                .setPath("dMessageBox/index")
                .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.WORKER)
                .addParam("type", type)
                .addParam("page_no", pageNo)
                .addParam("page_size", pageSize)
                .build();

        // The returned handle is kept so that the next fetch, or cancelRequest, can cancel this
        // request.
        pendingRequest = NetRequestManager.getInstance().request(netParam, new NetRequestCallback<PagerInfo>() {
            @Override
            public void onReceiveError(@Nullable String id, BaseNetResponse result) {
                callback.onReceiveError(id, result);
            }

            @Override
            public void onReceiveResponse(@Nullable String id, PagerInfo result) {
                // Each message is prepared before the caller sees it; a missing result, data or
                // list skips this step.
                if (result != null && result.data != null && result.data.mList != null) {
                    for (HomeMsg homeMsg : result.data.mList) {
                        homeMsg.prepare();
                    }
                }
                // Tabs are stored only for a success reply with at least one tab; for example,
                // errno 0 with an empty tab list still takes the cached branch.
                if (result != null && result.data != null && result.errno == 0 && result.data.mTabDatas != null && result.data.mTabDatas.size() > 0) {
                    TabDataManager.getInstance().setTabs(result.data.mTabDatas);
                } else {
                    // 无有效 tab 数据时使用本地缓存的 tab; the response keeps its messages and errno
                    if (result == null) result = new PagerInfo();
                    // Missing result or data objects are created here, so the caller gets a
                    // non-null result even when the server sent none.
                    if (result.data == null) result.data = new PagerInfo.Data();
                    // A fresh list replaces the empty or null server list, and the cached tabs are
                    // copied into it.
                    result.data.mTabDatas = new ArrayList<>();
                    result.data.mTabDatas.addAll(TabDataManager.getInstance().getTabs());
                }
                callback.onReceiveResponse(id, result);
            }
        });
    }

    /**
     * Handle of the most recent fetch, shared by every caller of this class.
     */
    public static Object pendingRequest;

    /**
     * Does nothing before the first fetch has stored a handle.
     */
    public static void cancelRequest() {
        if (pendingRequest != null) {
            NetRequestManager.getInstance().cancel(pendingRequest);
        }
    }
}
