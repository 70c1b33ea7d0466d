/*
 * Exposes a channel's id and name, both as strings.
 */
package lm;

public interface ChannelInfo {
    String getChannelId();
    String getChannelName();
}
