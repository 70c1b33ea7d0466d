/*
 * Checks the HTTP/1.1 request line built for OkHttp requests. A direct connection, or an HTTPS
 * request even through a proxy, sends only the path and query. Plain HTTP through an HTTP proxy
 * sends the absolute URL.
 */
package httputil;

import static org.junit.Assert.assertEquals;

import java.net.Proxy;

import okhttp3.Request;

import org.junit.Test;

public class RequestLineTest {

    @Test
    public void plainHttpThroughAProxyGetsTheFullUrl() {
        Request http = new Request.Builder().url("http://h.test/a?b=1").build();
        Request https = new Request.Builder().url("https://h.test/a").build();
        assertEquals("GET /a?b=1 HTTP/1.1", RequestLine.buildRequestLine(http, Proxy.Type.DIRECT));
        assertEquals("GET http://h.test/a?b=1 HTTP/1.1", RequestLine.buildRequestLine(http, Proxy.Type.HTTP));
        assertEquals("GET /a HTTP/1.1", RequestLine.buildRequestLine(https, Proxy.Type.HTTP));
    }
}
