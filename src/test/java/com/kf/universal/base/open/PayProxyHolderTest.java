/*
 * Checks that a param proxy set on the PayProxyHolder singleton is what ParamProxyHolder hands
 * out, wrapped so that the token and the custom params come back in one map. The test sets a stub
 * proxy, reads the merged map through ParamProxyHolder, then clears the proxy to check the
 * fallback.
 */
package com.kf.universal.base.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.ParamProxyHolder;

import org.junit.Test;

import java.util.HashMap;

public class PayProxyHolderTest {

    @Test
    public void paramProxyIsWrappedWithTokenFirstAndCustomParamsOverriding() {
        assertSame(PayProxyHolder.getInstance(), PayProxyHolder.getInstance());
        PayProxyHolder.getInstance().setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("city", 1);
                return params;
            }

            @Override
            public String getToken(Context context) {
                return "t1";
            }
        });
        // Passing a null context works here because the stub ignores it; the map holds the stub's
        // city entry plus its token under the key token.
        HashMap<String, Object> params = ParamProxyHolder.getParamProxy().getParams(null);
        assertEquals("t1", params.get("token"));
        assertEquals(1, params.get("city"));

        PayProxyHolder.getInstance().setParamProxy(null);
        // With no proxy set, the wrapper still returns a map, and its token is the empty string
        // rather than null.
        assertEquals("", ParamProxyHolder.getParamProxy().getParams(null).get("token"));
    }
}
