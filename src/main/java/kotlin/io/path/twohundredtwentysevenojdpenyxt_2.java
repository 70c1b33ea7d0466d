/*
 * Final class with an empty body and no declared behaviour.
 */
package kotlin.io.path;

public final class twohundredtwentysevenojdpenyxt_2 {
}
