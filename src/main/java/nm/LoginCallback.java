/*
 * Declares the callback that receives a login attempt's result as one string.
 */
package nm;

@ws.ServiceInterface
public interface LoginCallback {
    void onResult(String token);
}
