package searchmarker;

/**
 * Callback of the page that placed a recommended-departure marker.
 */
public interface MarkerClickCallback {
}
