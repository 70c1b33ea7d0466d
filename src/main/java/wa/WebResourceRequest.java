/*
 * Read-only view of a web request, plus a statistics object that interception code writes its
 * figures into.
 */
package wa;

import android.net.Uri;
import java.util.Map;

/**
 * A resource request of the web view, as the web view clients and interceptors see it.
 */
public interface WebResourceRequest extends WebObject {
    Uri getUrl();

    String getMethod();

    boolean isForMainFrame();

    Map<String, String> getRequestHeaders();

    /**
     * Timing and source figures collected for this request while it is intercepted.
     */
    RequestStatistics statistics();
}
