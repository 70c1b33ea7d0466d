package wa;

/**
 * Why the web view's renderer process went away.
 */
public interface RenderProcessGoneDetail extends WebObject {
}
