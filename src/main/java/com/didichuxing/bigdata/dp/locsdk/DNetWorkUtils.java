/*
 * Tracks whether the device is online and keeps the result in a volatile flag. refreshOnlineStatus
 * skips requests that come within the configured interval of the previous one, then runs
 * checkOnline on a worker dispatcher. A validated, internet-capable active network counts as
 * online; otherwise an HTTP probe decides. Offline results are reported together with the latest
 * business state and message, which arrive through onBizStateChanged once registerBizListener has
 * added this instance. Registering, unregistering and refreshing all return early when the
 * network-check config is disabled.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.WorkerThread;

import com.didi.flp.utils.ApolloProxy;
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.bigdata.dp.locsdk.biz.BizStateListener;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;
import com.peltelin.driver.util.SystemServiceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DNetWorkUtils implements BizStateListener {
    /**
     * Starts as true, so readers see online until the first check finishes; it is written on the
     * worker thread and read from other threads.
     */
    public volatile boolean isOnline = true;
    /**
     * Zero means no check has run yet, which lets the first refresh bypass the throttle.
     */
    public volatile long lastCheckTime = 0;

    /**
     * Holds the latest state and message from onBizStateChanged, which are attached to offline
     * reports; bizState stays null until the first callback arrives.
     */
    public BizState bizState = null;
    public String bizMsg = "";
    /**
     * Lazy holder: the instance is created when getInstance first touches this class, and class
     * initialization runs only once.
     */
    public static class SingletonHolder{
        public static DNetWorkUtils instance = new DNetWorkUtils();

        private SingletonHolder() {}
    }

    public static DNetWorkUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Returns true only when the active network has both INTERNET and VALIDATED capabilities. A
     * null manager, no active network or null capabilities all give false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                SystemServiceUtils.getSystemService(context, "connectivity");
        if (connectivityManager == null) {
            return false;
        }

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public void registerBizListener() {
        if (!ApolloProxy.getInstance().getNetworkCheckConfig().enabled) {
            return;
        }
        BizManager.getInstance().addBizStateListener(this);
    }

    @Override
    public void onBizStateChanged(BizState state, String was, String msg) {
        // The previous-state argument was is not kept; only the new state and message are stored.
        this.bizState = state;
        this.bizMsg = msg;
    }

    public void refreshOnlineStatus(final Context context) {
        ApolloProxy.NetworkCheckConfig config = ApolloProxy.getInstance().getNetworkCheckConfig();

        if (!config.enabled) {
            return;
        }
        if (Config.isNetworkCheckSkipped()) {
            return;
        }

        long now = System.currentTimeMillis();
        // Throttle checks to the configured interval
        if (lastCheckTime != 0 && now - lastCheckTime < config.checkInterval) {
            return;
        }
        // Records when the check was requested, before it runs, so calls made while it runs are
        // throttled too.
        lastCheckTime = now;
        // Runs on a worker thread because checkOnline may make a blocking network call.
        DefaultThreadDispatcherKt.getOrdinaryWorkThreadDispatcher().post(new Runnable() {
            @Override
            public void run() {
                // Checks with the cached application context; the context passed in is only handed
                // to the tracking call.
                isOnline = checkOnline(DAppContextCache.Companion.getAppContext());
                LogHelper.Companion.log("sIsNetworkOnline:" + isOnline);
                if (!isOnline) {
                    OmegaUtils.trackNetworkState(
                            false,
                            DNetWorkUtils.this.bizMsg,
                            DNetWorkUtils.this.bizState == null ? "" : DNetWorkUtils.this.bizState.name(),
                            context);
                }
            }
        });
    }

    public void unregisterBizListener() {
        if (!ApolloProxy.getInstance().getNetworkCheckConfig().enabled) {
            return;
        }
        BizManager.getInstance().removeBizStateListener(this);
    }

    @WorkerThread
    public boolean isServerReachable() {
        // Blocking GET probe: a successful status means reachable, and any IOException means
        // offline.
        Request request = new Request.Builder()
                .url("https://static-cdn.example/static/gnss_data/generate_204")
                .build();

        // Builds a new client for each probe, with a 10-second connect timeout.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Response response;
        try {
            response = client.newCall(request).execute();
            // Closing the body releases the connection; the status checked next is already held by
            // the response.
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            // Unreachable server counts as offline
        }
        return false;
    }

    @WorkerThread
    public boolean checkOnline(Context context) {
        // Tries the cheap local capability check first and falls back to the network probe only
        // when the system does not report a validated connection.
        if (isNetworkAvailable(context)) {
            return true;
        }
        return isServerReachable();
    }
}
