/*
 * Empty final class in kotlin.io.path with no state or behaviour.
 */
package kotlin.io.path;

public final class twohundredtwentysevenbrxiuv_2 {
}
