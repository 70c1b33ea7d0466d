/*
 * Empty final class in this package, carrying no state or methods.
 */
package kotlin.io.path;

public final class twohundredtwentyseveneubvv_2 {
}
