/*
 * Declares a service contract that starts a login from a context and reports back through a
 * callback.
 */
package nm;

import android.content.Context;

@ws.ServiceInterface
public interface LoginHandler {
    void login(Context context, LoginCallback callback);
}
