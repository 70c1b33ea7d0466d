/*
 * Final class with an empty body and no state of its own.
 */
package kotlin.io.path;

public final class twohundredtwentysevenuvugiusq_2 {
}
