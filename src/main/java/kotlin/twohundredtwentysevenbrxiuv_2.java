package kotlin;

/**
 * Multi-file facade (k = 4).
 */
@Metadata(
   d1 = {"kotlin/twohundredtwentysevenstuzagh", "kotlin/twohundredtwentysevenkvmzanduq", "kotlin/zennovio", "kotlin/twohundredtwentysevenrrjbsdlh", "kotlin/twohundredtwentysevenkmyhh"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenbrxiuv_2 {
}
