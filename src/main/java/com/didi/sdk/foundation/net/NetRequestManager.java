/*
 * Sends NetParam requests through one shared OkHttpClient that uses a custom hostname verifier,
 * and returns a tag for cancelling them. request builds the Request in toRequest, enqueues it, and
 * routes every outcome through answerError or answer. Those pick the callback thread and drop the
 * answers of cancelled calls. responseType reads the reply type from the callback's generic
 * argument by reflection, and Gson parses the body into it. request stores a tag on the NetParam
 * when it has none, so the same object carries the tag into toRequest and back to the caller.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.security.tls.CertificateHostnameVerifier;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs NetParams over HTTP: GET params go in the query, POST params in a form body. A reply is
 * parsed from JSON into the callback's type and answered on the thread the NetParam names; a
 * failed call, an HTTP error or an unreadable reply reaches onReceiveError.
 */
public final class NetRequestManager {

    /**
     * An eager singleton, so every request shares one client, dispatcher and thread pool.
     */
    private static final NetRequestManager INSTANCE = new NetRequestManager();

    /**
     * A single client lets cancel find every call in its dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .hostnameVerifier(new CertificateHostnameVerifier()).build();
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the request and returns its tag, which cancel takes.
     */
    public <T> Object request(NetParam param, NetRequestCallback<T> callback) {
        // The tag is filled in before toRequest reads it, so the request carries the tag that
        // cancel matches. A tag set by the caller is kept, which lets several requests share one.
        if (param.requestTag == null) {
            param.requestTag = new Object();
        }
        client.newCall(toRequest(param)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, and calls cancelled after being enqueued, arrive here with
                // errno -1 and the exception message; answer then drops the cancelled ones.
                answerError(call, param, callback, new BaseNetResponse(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, freeing its connection.
                try (Response r = response) {
                    // The body is read in full before the status check, and an IOException while
                    // reading goes to the catch.
                    String body = r.body() == null ? "" : r.body().string();
                    if (!r.isSuccessful()) {
                        // A non-2xx reply reports its status code and reason phrase as errno and
                        // errmsg; a 404, for example, gives errno 404.
                        answerError(call, param, callback, new BaseNetResponse(r.code(), r.message()));
                        return;
                    }
                    T result = gson.fromJson(body, responseType(callback));
                    // Gson returns null for an empty body, and that becomes an error rather than a
                    // null result.
                    if (result == null) {
                        answerError(call, param, callback, new BaseNetResponse(-1, "empty reply"));
                    } else if (callback != null) {
                        answer(call, param, () -> callback.onReceiveResponse(param.path, result));
                    }
                } catch (IOException | JsonParseException e) {
                    answerError(call, param, callback, new BaseNetResponse(-1, e.getMessage()));
                }
            }
        });
        return param.requestTag;
    }

    /** Runs the request with no tag kept; the callback may be null. */
    public <T> void execute(NetParam param, NetRequestCallback<T> callback) {
        request(param, callback);
    }

    /** Cancels the requests of the tag; a cancelled request answers nothing. */
    public void cancel(Object tag) {
        // Both queued and running calls are checked. Tags compare by identity, so only the very
        // object that request returned will match.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag() == tag) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == tag) {
                call.cancel();
            }
        }
    }

    private Request toRequest(NetParam param) {
        String base = param.baseUrl.endsWith("/") ? param.baseUrl : param.baseUrl + "/";
        String path = param.path == null ? "" : param.path.replaceFirst("^/+", "");
        // Joins base and path with exactly one slash: baseUrl "a" with path "/b" becomes "a/b".
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, thrown from request
        // itself before anything is enqueued.
        HttpUrl.Builder url = HttpUrl.get(base + path).newBuilder();
        Request.Builder request = new Request.Builder().tag(param.requestTag);
        if (param.requestType == NetRequestType.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : param.params.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as the text "null".
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            request.post(form.build());
        } else {
            // Every type other than POST, GET included, puts params in the query string.
            for (Map.Entry<String, Object> e : param.params.entrySet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return request.url(url.build()).build();
    }

    private void answerError(Call call, NetParam param, NetRequestCallback<?> callback, BaseNetResponse error) {
        if (callback != null) {
            answer(call, param, () -> callback.onReceiveError(param.path, error));
        }
    }

    /** A call cancelled before its answer runs answers nothing. */
    private void answer(Call call, NetParam param, Runnable answer) {
        // The cancel check runs just before the answer would run, so a call cancelled after its
        // reply arrived, but before the main-thread post runs, is still silenced.
        Runnable unlessCancelled = () -> {
            if (!call.isCanceled()) {
                answer.run();
            }
        };
        // WORKER answers on OkHttp's callback thread; any other thread type posts to the main
        // looper.
        if (param.threadType == ThreadType.WORKER) {
            unlessCancelled.run();
        } else {
            mainHandler.post(unlessCancelled);
        }
    }

    /**
     * The type argument the callback's class gives NetRequestCallback, followed through generic
     * base classes; BaseNetResponse when it names none.
     */
    static Type responseType(NetRequestCallback<?> callback) {
        // Maps each superclass type variable to what a subclass bound it to, carried up the class
        // chain.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // For class A extends B<User>, where B<T> implements NetRequestCallback<T>: at A, B's T is
        // bound to User; at B, the interface argument T resolves through the map to User. An
        // anonymous NetRequestCallback<User> yields User on the first class.
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == NetRequestCallback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    arg = bound.containsKey(arg) ? bound.get(arg) : arg;
                    // An argument that is still a type variable, as with a generic callback class
                    // used directly, falls back to BaseNetResponse.
                    return arg instanceof TypeVariable ? BaseNetResponse.class : arg;
                }
            }
            // Only generic superclasses add bindings; a class's interfaces are compared only
            // against NetRequestCallback itself.
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType sup = (ParameterizedType) c.getGenericSuperclass();
                TypeVariable<?>[] vars = ((Class<?>) sup.getRawType()).getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = sup.getActualTypeArguments()[i];
                    bound.put(vars[i], bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
        }
        return BaseNetResponse.class;
    }
}
