/*
 * Final class with no members beyond its implicit public constructor.
 */
package kotlin.io.path;

public final class twohundredtwentyseventttnzkghr_2 {
}
