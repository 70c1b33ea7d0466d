/*
 * Exposes the current network's type and name as strings.
 */
package lm;

public interface NetworkInfo {
    String getNetworkType();
    String getNetworkName();
}
