/*
 * Final class holding no fields and exposing no methods at all.
 */
package kotlin.io.path;

public final class twohundredtwentysevenscykdl_2 {
}
