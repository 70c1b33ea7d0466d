/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package kotlin.io.path;

public final class twohundredtwentysevenubzsxlu_2 {
}
