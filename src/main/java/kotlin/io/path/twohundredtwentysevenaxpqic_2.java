/*
 * Declares an empty final class; nothing can subclass or override it.
 */
package kotlin.io.path;

public final class twohundredtwentysevenaxpqic_2 {
}
