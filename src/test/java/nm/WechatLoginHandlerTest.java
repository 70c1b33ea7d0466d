/*
 * Checks the login handler registered with ServiceRegistry. login itself reports nothing; each
 * auth response passed to WechatEventDispatcher then reaches the callback as a JSON object holding
 * the code. A cancelled reply reports an empty code, not the one it carries.
 */
package nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import k0.ServiceRegistry;
import xu.WechatEventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginHandlerTest {

    private final List<String> results = new ArrayList<>();

    /**
     * Builds an auth response and hands it to the dispatcher along with a fresh activity, which
     * the dispatcher is expected to finish.
     */
    private void reply(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Activity entry = Robolectric.setupActivity(Activity.class);
        WechatEventDispatcher.onResp(resp, entry);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void registeredHandlerSignsNoOneInByItselfAndReturnsTheAuthCodeItIsGiven() {
        LoginHandler handler = ServiceRegistry.getInstance().loadFirst(LoginHandler.class);
        assertTrue(handler instanceof WechatLoginHandler);
        handler.login(RuntimeEnvironment.getApplication(), results::add);
        // Nothing is reported until a response comes back.
        assertEquals(0, results.size());

        reply(BaseResp.ErrCode.ERR_USER_CANCEL, "ignored");
        reply(BaseResp.ErrCode.ERR_OK, "abc");
        assertEquals(List.of("{\"code\":\"\"}", "{\"code\":\"abc\"}"), results);
    }
}
