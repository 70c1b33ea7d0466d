/*
 * Final class with no fields or methods, only the implicit constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenavosu_2 {
}
