package wa;

/**
 * The answer handle of a JS alert or confirm dialog.
 */
public interface JsResult extends WebObject {
}
