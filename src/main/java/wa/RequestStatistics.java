/*
 * Mutable holder that interceptors fill in while a request is handled and that readers query
 * afterwards; every field stays zero until it is set.
 */
package wa;

/**
 * Figures collected for one web resource request: time spent in interception, whether an offline
 * package served it (1) or not (0), and the offline lookup time.
 */
public class RequestStatistics {
    private long interceptCost;
    /**
     * Stays 0 until an offline package is recorded as the source.
     */
    private int offlineHit;
    private long loadTimeMs;

    public void setInterceptCost(long interceptCost) {
        this.interceptCost = interceptCost;
    }

    public int getOfflineHit() {
        return offlineHit;
    }

    public void setOfflineHit(int offlineHit) {
        this.offlineHit = offlineHit;
    }

    public long getLoadTimeMs() {
        return loadTimeMs;
    }

    public void setLoadTimeMs(long loadTimeMs) {
        this.loadTimeMs = loadTimeMs;
    }
}
