package aa;

/**
 * Where a delivered route detail came from.
 */
public class NaviRouteSource {
}
