/*
 * Final class with an empty body and only the default constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenecpav_2 {
}
