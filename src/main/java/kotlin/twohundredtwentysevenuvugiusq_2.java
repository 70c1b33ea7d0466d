package kotlin;

/**
 * Kind 4 facade metadata.
 */
@Metadata(
   d1 = {"kotlin/twohundredtwentysevenowmjhlxf", "kotlin/a"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenuvugiusq_2 {
}
