/*
 * Int constants for three reader states, numbered from zero upward.
 */
package t50;

public class ReaderState {
    public static final int IDLE = 0;
    public static final int STARTED = 1;
    public static final int STOPPED = 2;
}
