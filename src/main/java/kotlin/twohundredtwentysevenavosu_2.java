/*
 * Facade class of kind 4 listing two parts; it declares nothing itself.
 */
package kotlin;

@Metadata(
   d1 = {"kotlin/twohundredtwentysevenxlsgxoyo", "kotlin/alnoren"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenavosu_2 {
}
