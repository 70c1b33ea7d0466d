// Stand-in for the push SDK's long connection: a TCP connection to the push server named by the
// settings tpush.host and tpush.port (system properties; this machine, 127.0.0.1, by default).
// A frame each way is: int type, long request id, int length, body. Pushes that arrive are handed
// to PushRecvDataManager on the main thread; sendRequest writes a frame to the server.
package com.didi.sdk.tpush.contrl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.push.PushLog;
import com.didi.sdk.tpush.IConnectionRspListener;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class TPushManager {

    private static final TPushManager INSTANCE = new TPushManager();

    private final Set<IConnectionRspListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<IConnectionRspListener> globalListeners = new CopyOnWriteArraySet<>();
    private final AtomicLong lastReqId = new AtomicLong();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tpush-send");
        t.setDaemon(true);
        return t;
    });
    private Socket socket;
    private DataOutputStream out;

    public static TPushManager getInstance() {
        return INSTANCE;
    }

    /** Opens the connection; does nothing while one is open or being opened. */
    public synchronized void startPush() {
        if (socket != null) {
            return;
        }
        Socket s = new Socket();
        socket = s;
        Thread reader = new Thread(() -> run(s), "tpush-read");
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void stopPush() {
        Socket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Closes the connection and drops the listeners added for it; global listeners stay. */
    public void release() {
        stopPush();
        listeners.clear();
    }

    public synchronized boolean isConnected() {
        return out != null;
    }

    public void addConnectionRspListener(IConnectionRspListener listener) {
        listeners.add(listener);
    }

    public void addGlobalConnectionRspListener(IConnectionRspListener listener) {
        globalListeners.add(listener);
    }

    public void removeGlobalConnectionRspListener(IConnectionRspListener listener) {
        globalListeners.remove(listener);
    }

    /** Fills reqIdOut with the request's id (8 bytes, least significant first) and sends the frame. */
    public void sendRequest(int type, byte[] body, byte[] reqIdOut) {
        long id = lastReqId.incrementAndGet();
        for (int i = 0; i < 8 && i < reqIdOut.length; i++) {
            reqIdOut[i] = (byte) (id >>> (8 * i));
        }
        byte[] data = body == null ? new byte[0] : body;
        sender.execute(() -> {
            DataOutputStream o;
            synchronized (this) {
                o = out;
            }
            if (o == null) {
                PushLog.log(Log.WARN, "not connected, request " + id + " dropped");
                return;
            }
            try {
                synchronized (o) {
                    o.writeInt(type);
                    o.writeLong(id);
                    o.writeInt(data.length);
                    o.write(data);
                    o.flush();
                }
            } catch (IOException e) {
                PushLog.log(Log.WARN, "send failed: " + e);
            }
        });
    }

    private void run(Socket s) {
        boolean connected = false;
        try {
            s.connect(new InetSocketAddress(System.getProperty("tpush.host", "127.0.0.1"),
                    Integer.getInteger("tpush.port", 9527)));
            synchronized (this) {
                if (socket != s) {
                    return;
                }
                out = new DataOutputStream(s.getOutputStream());
            }
            connected = true;
            PushLog.log(Log.DEBUG, "connected to " + s.getRemoteSocketAddress());
            notifyConnection(true);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                int type = in.readInt();
                in.readLong();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                post(() -> PushRecvDataManager.getInstance().dispatch(type, body));
            }
        } catch (IOException e) {
            PushLog.log(Log.DEBUG, "connection closed: " + e);
        } finally {
            synchronized (this) {
                if (socket == s) {
                    socket = null;
                    out = null;
                }
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
            if (connected) {
                notifyConnection(false);
            }
        }
    }

    private void notifyConnection(boolean connected) {
        post(() -> {
            for (IConnectionRspListener l : globalListeners) {
                l.onConnection(connected);
            }
            for (IConnectionRspListener l : listeners) {
                l.onConnection(connected);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
