/*
 * Declares the push client contract that PushClientWrapper implements by forwarding each call to a
 * loaded implementation. It groups lifecycle calls (prepare, start and stop, suspend and resume,
 * release, reset), connection queries, configuration through PushInfo, listener registration and
 * four send methods. It carries the @ServiceApi annotation, and PushClientWrapper looks up its
 * implementation by this interface's class object. Nullable annotations mark which listener
 * arguments and which results may be null; setPushConfig alone requires a non-null argument.
 */
package og;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

import rz.ServiceApi;

/**
 * 推送客户端
 */
@ServiceApi
public interface PushClient {
    /**
     * 准备
     */
    void prepare();

    /**
     * 释放
     */
    void release();

    /**
     * 重置
     */
    void reset();

    /**
     * 构建Url
     */
    String buildUrl(Context context, String originUrl);

    /**
     * 设置调试
     */
    void setDebug(boolean enable);

    /**
     * 设置是否可用
     */
    void setEnabled(boolean enable);

    /**
     * 获取Push配置信息
     */
    @Nullable
    PushInfo getPushInfo();

    /**
     * 设置Push的配置信息
     */
    void setPushConfig(@NonNull PushInfo pushInfo);

    /**
     * 推送的消息处理
     */
    void handleIntent(Intent intent);

    /**
     * 当前的状态
     */
    boolean isConnected();

    /**
     * 当前是否准备就绪
     */
    boolean isReady();

    /**
     * 恢复
     */
    void resume();

    /**
     * 暂停
     */
    void suspend();

    /**
     * 当前是否进入暂停
     */
    boolean isPaused();

    /**
     * Takes the account string as given; PushClientWrapper passes it on unchanged, including null.
     */
    void setAccount(String account);

    /**
     * Integer constants whose names only restate their values, declared out of numeric order, so
     * search by value rather than by position when adding one.
     */
    interface Code {
        int Code0 = 0;

        int Code1 = 1;

        int Code2 = 2;

        int Code3 = 3;

        int Code4 = 4;

        int Code13 = 13;

        int Code22 = 22;

        int Code35 = 35;

        int Code54 = 54;

        int Code114 = 114;

        int Code111 = 111;

        int Code202 = 202;

        int Code301 = 301;

        int Code303 = 303;

        int Code2000 = 2000;

        int Code2002 = 2002;

        int Code2001 = 2001;

        int Code2050 = 2050;

        int Code2051 = 2051;

        int Code2060 = 2060;

        int Code2071 = 2071;

        int Code2072 = 2072;

        int Code2073 = 2073;

        int Code2074 = 2074;

        int Code2075 = 2075;

        int Code2070 = 2070;

        int Code2076 = 2076;

        int Code3300 = 3300;

        int Code2089 = 2089;
    }

    /**
     * Takes a nullable filter, and removeCodeFilter below undoes it with the same kind of
     * argument.
     */
    void setCodeFilter(@Nullable CodeFilter filter);

    void removeCodeFilter(@Nullable CodeFilter filter);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * Setters take a single nullable listener, unlike the add and remove pairs below, which take
     * callbacks one at a time.
     */
    void setPushListener(@Nullable PushListener listener);

    void setMessageListener(@Nullable PushListener listener);

    /**
     * Each add method has a matching remove method taking the same listener type, so a caller
     * holding a listener can detach it again.
     */
    void addConnectionListener(@Nullable IConnectionRspListener callback);

    void removeConnectionListener(@Nullable IConnectionRspListener callback);

    void addCallback(@Nullable DmcMessageListener<?> callback);

    void removeCallback(@Nullable DmcMessageListener<?> callback);

    void addReceiveListener(@Nullable AbsPushRcvDataListener callback);

    void removeReceiveListener(@Nullable AbsPushRcvDataListener callback);

    /**
     * 启动推送
     */
    void startPush();

    /**
     * 停止推送
     */
    void stopPush();

    /**
     * 断开连接
     */
    void disconnect();

    /**
     * 解绑
     */
    void unbind();

    /**
     * 强制刷新
     */
    void flush();

    /**
     * Each send method returns a BigInteger; PushClientWrapper returns null in its place when no
     * implementation was loaded, so callers of any of the four must handle null.
     */
    BigInteger sendProtobuf(MsgType msgType, Message msg);

    BigInteger sendBinary(int msgType, BinaryMsg msg);

    BigInteger sendBytes(int msgType, byte[] msgBuf);

    BigInteger sendMessage(int msgType, Message msg);
}
