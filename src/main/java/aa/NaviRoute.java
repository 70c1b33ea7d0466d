package aa;

/**
 * The route being navigated, passed to route-change events.
 */
public class NaviRoute {
}
