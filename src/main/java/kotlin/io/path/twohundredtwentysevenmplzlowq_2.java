/*
 * Final class declaring nothing; only the default constructor is available.
 */
package kotlin.io.path;

public final class twohundredtwentysevenmplzlowq_2 {
}
