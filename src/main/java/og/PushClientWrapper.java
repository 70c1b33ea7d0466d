/*
 * Forwards every PushClient call to one implementation looked up when the instance is built, so
 * callers can use the interface even when no implementation is found. Each method checks delegate
 * for null first: void methods then do nothing, boolean queries return false, and methods
 * returning objects return null. The shared instance lives in the nested Holder and is reached
 * through getInstance, while the public constructors allow further instances, each doing its own
 * lookup.
 */
package og;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class PushClientWrapper implements PushClient {

    /**
     * Runs once per instance during construction and is final, so a wrapper built while no
     * implementation is available stays inert for its whole life; a returned object not
     * implementing PushClient fails here with ClassCastException.
     */
    public final PushClient delegate = (PushClient) qz.ComponentLoader.load(PushClient.class).get();

    /**
     * Holder is initialized on first access to INSTANCE, and the JVM runs class initialization
     * once under its own lock, so concurrent first calls to getInstance all get the same object.
     */
    public static final class Holder {
        /**
         * Passes null to the tag constructor, which never reads its argument and just chains to
         * the no-argument constructor.
         */
        public static final PushClientWrapper INSTANCE = new PushClientWrapper(null);
    }

    public static PushClientWrapper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The tag is ignored; both constructors end up running only the field initializer.
     */
    public PushClientWrapper(ConstructorTag tag) {
        this();
    }

    public PushClientWrapper() {
    }

    @Override
    public void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public void startPush() {
        if (delegate != null) {
            delegate.startPush();
        }
    }

    @Override
    public void stopPush() {
        if (delegate != null) {
            delegate.stopPush();
        }
    }

    @Override
    public void setCodeFilter(CodeFilter filter) {
        if (delegate != null) {
            delegate.setCodeFilter(filter);
        }
    }

    @Override
    public boolean isConnected() {
        // Returns false without a delegate, so callers cannot tell a missing implementation from a
        // disconnected one.
        return delegate != null && delegate.isConnected();
    }

    @Override
    public BigInteger sendMessage(int msgType, Message msg) {
        // Returns null without a delegate.
        return delegate != null ? delegate.sendMessage(msgType, msg) : null;
    }

    @Override
    public void addConnectionListener(IConnectionRspListener callback) {
        if (delegate != null) {
            delegate.addConnectionListener(callback);
        }
    }

    @Override
    public void prepare() {
        if (delegate != null) {
            delegate.prepare();
        }
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.registerReceiver(receiver);
        }
    }

    @Override
    public void setPushListener(PushListener listener) {
        if (delegate != null) {
            delegate.setPushListener(listener);
        }
    }

    @Override
    public PushInfo getPushInfo() {
        // Matches the interface's Nullable contract: null here can mean either no delegate or no
        // info from the delegate.
        return delegate != null ? delegate.getPushInfo() : null;
    }

    @Override
    public BigInteger sendBytes(int msgType, byte[] msgBuf) {
        return delegate != null ? delegate.sendBytes(msgType, msgBuf) : null;
    }

    @Override
    public void addCallback(DmcMessageListener<?> callback) {
        if (delegate != null) {
            delegate.addCallback(callback);
        }
    }

    /**
     * The NonNull contract is not checked here; the argument is passed through as received.
     */
    @Override
    public void setPushConfig(PushInfo pushInfo) {
        if (delegate != null) {
            delegate.setPushConfig(pushInfo);
        }
    }

    @Override
    public void disconnect() {
        if (delegate != null) {
            delegate.disconnect();
        }
    }

    @Override
    public void setAccount(String account) {
        if (delegate != null) {
            delegate.setAccount(account);
        }
    }

    @Override
    public BigInteger sendBinary(int msgType, BinaryMsg msg) {
        return delegate != null ? delegate.sendBinary(msgType, msg) : null;
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregisterReceiver(receiver);
        }
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        if (delegate != null) {
            delegate.setEnabled(enable);
        }
    }

    @Override
    public void addReceiveListener(AbsPushRcvDataListener callback) {
        if (delegate != null) {
            delegate.addReceiveListener(callback);
        }
    }

    @Override
    public void removeReceiveListener(AbsPushRcvDataListener callback) {
        if (delegate != null) {
            delegate.removeReceiveListener(callback);
        }
    }

    @Override
    public void setMessageListener(PushListener listener) {
        if (delegate != null) {
            delegate.setMessageListener(listener);
        }
    }

    @Override
    public BigInteger sendProtobuf(MsgType msgType, Message msg) {
        return delegate != null ? delegate.sendProtobuf(msgType, msg) : null;
    }

    @Override
    public void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public boolean isPaused() {
        // Returns false without a delegate, so a missing implementation reads as not paused.
        return delegate != null && delegate.isPaused();
    }

    @Override
    public void removeConnectionListener(IConnectionRspListener callback) {
        if (delegate != null) {
            delegate.removeConnectionListener(callback);
        }
    }

    @Override
    public void removeCodeFilter(CodeFilter filter) {
        if (delegate != null) {
            delegate.removeCodeFilter(filter);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (delegate != null) {
            delegate.handleIntent(intent);
        }
    }

    @Override
    public boolean isReady() {
        // Without a delegate this reports not ready, the same answer as an implementation still
        // preparing.
        return delegate != null && delegate.isReady();
    }

    @Override
    public String buildUrl(Context context, String originUrl) {
        // Returns null rather than originUrl when no delegate exists, so callers needing a usable
        // URL must fall back themselves.
        return delegate != null ? delegate.buildUrl(context, originUrl) : null;
    }

    @Override
    public void unbind() {
        if (delegate != null) {
            delegate.unbind();
        }
    }

    @Override
    public void removeCallback(DmcMessageListener<?> callback) {
        if (delegate != null) {
            delegate.removeCallback(callback);
        }
    }

    @Override
    public void setDebug(boolean enable) {
        if (delegate != null) {
            delegate.setDebug(enable);
        }
    }

    @Override
    public void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public void suspend() {
        // Like every void method here, this becomes a no-op when the delegate is null, with no log
        // or exception.
        if (delegate != null) {
            delegate.suspend();
        }
    }
}
