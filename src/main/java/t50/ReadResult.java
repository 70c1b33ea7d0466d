/*
 * Holds int result codes, with minus one reserved for an unknown outcome.
 */
package t50;

public class ReadResult {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int UNKNOWN = -1;
}
