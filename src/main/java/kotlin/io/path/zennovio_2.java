/*
 * Empty final class: no state, no methods, and it cannot be subclassed.
 */
package kotlin.io.path;

public final class zennovio_2 {
}
