package aa;

/**
 * Source of a route's configuration and section nodes.
 */
public class RouteNodeSource {
    /**
     * One node: the route's configuration or one of its traffic sections.
     */
    public static class Node {
    }
}
