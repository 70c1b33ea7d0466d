package wa;

/**
 * The answer handle of a JS prompt dialog.
 */
public interface JsPromptResult extends JsResult {
}
