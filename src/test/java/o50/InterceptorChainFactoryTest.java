/*
 * Checks InterceptorChainFactory. It builds an OkHttp interceptor chain for a call from a given
 * list of interceptors. It also reads the OkHttp version and compares version strings part by part
 * to decide whether the legacy chain is used.
 */
package o50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptorChainFactoryTest {

    @Test
    public void chainRunsTheGivenInterceptors() throws Throwable {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("http://h.test/").build();
        // This interceptor answers by itself without calling proceed, so no network is used and
        // the 204 must come from it.
        Interceptor answer = chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(204).message("none")
                .body(ResponseBody.create(null, "")).build();
        Interceptor.Chain chain = InterceptorChainFactory.createChain(client.newCall(request),
                Collections.singletonList(answer), request, client);
        assertEquals(204, chain.proceed(request).code());
    }

    @Test
    public void versionIsReadAndComparedPartByPart() {
        // The OkHttp on the test class path is 3.14.9, which is not treated as legacy.
        assertEquals("3.14.9", InterceptorChainFactory.loadVersion());
        assertFalse(InterceptorChainFactory.isLegacyChain());
        // Parts compare as numbers, so 9 is less than 14. A missing trailing part counts as
        // smaller, so 3.14 comes before 3.14.0.
        assertTrue(InterceptorChainFactory.compareVersion("3.9", "3.14") < 0);
        assertTrue(InterceptorChainFactory.compareVersion("3.14", "3.14.0") < 0);
        assertEquals(0, InterceptorChainFactory.compareVersion("3.14.9", "3.14.9"));
    }
}
