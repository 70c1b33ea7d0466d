/*
 * Builds an OkHttp RealInterceptorChain by reflection so the same code runs against OkHttp
 * releases whose chain constructors differ. The static block detects the library version once
 * through loadVersion and compareVersion and records whether it is legacy, while createChain picks
 * the constructor shape by its parameter count, caching the chain and Transmitter constructors in
 * static fields on first use.
 */
package o50;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Version;
import okhttp3.internal.http.RealInterceptorChain;

public class InterceptorChainFactory {

    public static Constructor<?> chainConstructor;
    public static Constructor<?> transmitterConstructor;

    public static String okHttpVersion;
    public static boolean legacyChain;

    public static int ctorParamCount = 0;

    static {
        // Runs first so okHttpVersion is cached before legacyChain is derived; if detection yields
        // an empty string, legacyChain keeps its default false.
        loadVersion();

        if (!TextUtils.isEmpty(okHttpVersion)) {
            // true for okhttp 3.14.0 and earlier
            legacyChain = compareVersion(okHttpVersion, "3.14.0") <= 0;
        }
    }

    public static Interceptor.Chain createChain(Call call, List<Interceptor> interceptors, Request request, OkHttpClient client) throws Throwable {
        try {

            // The RealInterceptorChain constructor is picked by its parameter count.
            if (ctorParamCount == 0) {
                // Only the first public constructor is read; ctorParamCount stays 0 until here and
                // serves as the not-loaded marker.
                chainConstructor = RealInterceptorChain.class.getConstructors()[0];
                ctorParamCount = chainConstructor.getParameterTypes().length;
            }

            RealInterceptorChain chain = null;

            int connectTimeout = client.connectTimeoutMillis();
            int readTimeout = client.readTimeoutMillis();
            int writeTimeout = client.writeTimeoutMillis();

            if (ctorParamCount == 11) {
                chain = (RealInterceptorChain) chainConstructor.newInstance(interceptors, null, null,null, 0,  request, call, null, connectTimeout, readTimeout, writeTimeout);
            }
            // the 9-parameter constructor takes a Transmitter
            else if (ctorParamCount == 9) {
                if (transmitterConstructor == null) {
                    transmitterConstructor = Class.forName("okhttp3.internal.connection.Transmitter").getConstructors()[0];
                }
                Object transmitter = transmitterConstructor.newInstance(client, call);
                chain = (RealInterceptorChain) chainConstructor.newInstance(interceptors, transmitter,  null, 0, request, call, connectTimeout, readTimeout, writeTimeout);
            }
            else if (ctorParamCount == 8) {
                chain = (RealInterceptorChain) chainConstructor.newInstance(call, interceptors, 0, null, request, connectTimeout, readTimeout, writeTimeout);
            }

            // Null when the constructor has any parameter count other than 11, 9 or 8.
            return chain;

        } catch (Throwable t) {
            // Every failure, reflection errors included, is printed and then rethrown unchanged to
            // the caller.
            t.printStackTrace();
            throw t;
        }
    }

    public static String loadVersion() {
        // Once stored, even as an empty string, the value is returned without repeating detection.
        if (okHttpVersion != null) {
            return okHttpVersion;
        }
        String ver = "";
        // #1 userAgent()
        try {
            Method method = Version.class.getDeclaredMethod("userAgent");
            ver = (String) method.invoke(null);
            try {
                // A user agent such as okhttp/3.12.1 becomes 3.12.1; without a slash the split
                // throws and the full string is kept.
                ver = ver.split("/")[1];
            } catch (Exception e) {
                // ignore
            }
        } catch (Exception e) {
            // ignore
        }
        // #2 userAgent field
        try {
            // Runs even after the method lookup succeeded and overwrites ver whenever the field
            // exists.
            Field field = Version.class.getDeclaredField("userAgent");
            ver = (String) field.get(null);
            ver = ver.split("/")[1];
        } catch (Exception e) {
            // ignore
        }
        // #3 VERSION
        try {
            // Consulted only when neither userAgent lookup produced a value.
            if (TextUtils.isEmpty(ver)) {
                Field field = Class.forName("okhttp3.OkHttp").getDeclaredField("VERSION");
                ver = (String) field.get(null);
            }
        } catch (Exception e) {
            // ignore
        }

        if (ver == null) {
            ver = "";
        }

        okHttpVersion = ver;
        return ver;
    }

    public static boolean isLegacyChain() {
        return legacyChain;
    }


    /**
     * Compares dotted versions segment by segment, a longer segment counting as larger before text
     * comparison, so 3.9 is below 3.10. For 3.12.1 against 3.14.0, 12 and 14 have equal length and
     * compareTo gives -2, so the result is negative; equal prefixes fall back to segment count, so
     * 3.14 against 3.14.0 gives -1.
     */
    public static int compareVersion(String v1, String v2) {
        String[] arr1 = v1.split("\\.");
        String[] arr2 = v2.split("\\.");
        int minLen = Math.min(arr1.length, arr2.length);
        int ret = 0;

        for (int i = 0; i < minLen; ++i) {
            ret = arr1[i].length() - arr2[i].length();
            if (ret == 0) {
                ret = arr1[i].compareTo(arr2[i]);
            }

            if (ret != 0) {
                break;
            }
        }
        ret = (ret != 0) ? ret : (arr1.length - arr2.length);
        return ret;
    }
}
