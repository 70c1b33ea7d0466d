/*
 * Builds an HTTP/1.1 request line as method, target and version joined by spaces, picking an
 * absolute URL target or a path-plus-query target through useProxyForRequest and urlWithQuery.
 */
package httputil;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.net.Proxy;

/**
 * http协议 请求行 工具类
 *
 */

public final class RequestLine {
    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder requestLine = new StringBuilder();
        // 请求方法
        requestLine.append(request.method());
        requestLine.append(' ');
        // 经HTTP代理的非https请求使用完整url，否则使用路径加查询串
        if (useProxyForRequest(request, proxyType)) {
            requestLine.append(request.url());
        } else {
            requestLine.append(urlWithQuery(request.url()));
        }
        //版本
        requestLine.append(" HTTP/1.1");
        return requestLine.toString();
    }

    public static boolean useProxyForRequest(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    //去掉host，请求路径 + queryStr
    public static String urlWithQuery(HttpUrl httpUrl) {
        String path = httpUrl.encodedPath();
        String query = httpUrl.encodedQuery();
        // A null query means none was present, so path "/a/b" with query "x=1" gives "/a/b?x=1",
        // and with no query it stays "/a/b"; the encoded forms keep their percent escapes.
        return (query != null) ? (path + '?' + query) : path;
    }
}
