/*
 * Empty final class in kotlin.io.path providing only the default constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenvwmqarbr_2 {
}
