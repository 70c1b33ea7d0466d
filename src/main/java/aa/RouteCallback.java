/*
 * Callback that receives one RouteDetail through its single method.
 */
package aa;

public interface RouteCallback {
    void onCallback(RouteDetail journey);
}
