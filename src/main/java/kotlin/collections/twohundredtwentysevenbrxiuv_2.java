package kotlin.collections;

/**
 * Facade with two parts (k = 4).
 */
@kotlin.Metadata(
   d1 = {"kotlin/collections/twohundredtwentysevenstuzagh", "kotlin/collections/twohundredtwentysevenkvmzanduq"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenbrxiuv_2 {
}
