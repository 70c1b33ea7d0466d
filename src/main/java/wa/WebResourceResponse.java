/*
 * Read-only accessors for a response's content type, encoding, status line, headers and body
 * stream.
 */
package wa;

import java.io.InputStream;
import java.util.Map;

/**
 * A resource response that a web view client hands back to the web view.
 */
public interface WebResourceResponse extends WebObject {
    String getMimeType();

    String getEncoding();

    int getStatusCode();

    String getReasonPhrase();

    Map<String, String> getHeaders();

    InputStream getData();
}
