package wa;

/**
 * A load error of the web view.
 */
public interface WebResourceError extends WebObject {
}
