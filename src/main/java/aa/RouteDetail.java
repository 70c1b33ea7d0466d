package aa;

/**
 * Detail of one route, delivered by onRouteDetail and RouteCallback.
 */
public class RouteDetail {
}
