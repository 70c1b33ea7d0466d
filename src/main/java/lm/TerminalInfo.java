/*
 * Exposes a terminal's type and id as strings.
 */
package lm;

public interface TerminalInfo {
    String getTerminalType();
    String getTerminalId();
}
