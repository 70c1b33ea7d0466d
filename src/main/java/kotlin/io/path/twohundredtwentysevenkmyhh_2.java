/*
 * Declares a final class with no fields, methods or constructors.
 */
package kotlin.io.path;

public final class twohundredtwentysevenkmyhh_2 {
}
