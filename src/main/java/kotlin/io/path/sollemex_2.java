/*
 * Empty final class: it has no members and cannot be extended.
 */
package kotlin.io.path;

public final class sollemex_2 {
}
