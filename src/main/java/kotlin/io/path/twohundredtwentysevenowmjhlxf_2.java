/*
 * Empty final class; its only member is the implicit constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenowmjhlxf_2 {
}
