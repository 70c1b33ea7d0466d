package kotlin;

/**
 * Kind 4 facade metadata; the superclass is the _2 class of the last d1 entry.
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
