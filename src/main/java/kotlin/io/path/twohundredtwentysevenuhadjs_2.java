/*
 * Memberless final class that cannot act as a superclass.
 */
package kotlin.io.path;

public final class twohundredtwentysevenuhadjs_2 {
}
