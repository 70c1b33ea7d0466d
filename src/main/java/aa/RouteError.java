package aa;

/**
 * The error recorded on a route by RouteInfo.setError.
 */
public class RouteError {
}
