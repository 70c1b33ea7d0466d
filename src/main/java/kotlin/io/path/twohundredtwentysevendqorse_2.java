/*
 * Empty final class: it holds no fields and defines no methods.
 */
package kotlin.io.path;

public final class twohundredtwentysevendqorse_2 {
}
