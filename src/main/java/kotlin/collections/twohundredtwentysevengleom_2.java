/*
 * Kotlin facade class (metadata kind 4) listing four parts in d1; extending ArraysKt___ArraysKt
 * makes that part's accessible static members reachable through this class name.
 */
package kotlin.collections;

@kotlin.Metadata(
   d1 = {"kotlin/collections/twohundredtwentysevenpxszifip", "kotlin/collections/twohundredtwentyseveneubvv", "kotlin/collections/twohundredtwentysevenvwmqarbr", "kotlin/collections/ArraysKt___ArraysKt"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevengleom_2 extends ArraysKt___ArraysKt {
}
