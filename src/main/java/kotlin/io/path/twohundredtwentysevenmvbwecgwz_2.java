/*
 * Empty final class with no state, methods or subclasses allowed.
 */
package kotlin.io.path;

public final class twohundredtwentysevenmvbwecgwz_2 {
}
