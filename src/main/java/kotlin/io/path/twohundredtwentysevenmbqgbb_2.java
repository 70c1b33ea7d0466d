/*
 * Empty final class: no fields, no methods, no declared constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenmbqgbb_2 {
}
