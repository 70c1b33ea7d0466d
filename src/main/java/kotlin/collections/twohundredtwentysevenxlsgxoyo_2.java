package kotlin.collections;

/**
 * Multi-file facade with five parts.
 */
@kotlin.Metadata(
   d1 = {"kotlin/collections/alnoren", "kotlin/collections/twohundredtwentysevenduaupb", "kotlin/collections/twohundredtwentysevenwgxoi", "kotlin/collections/twohundredtwentysevenubzsxlu", "kotlin/collections/twohundredtwentyseventdrtng"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenxlsgxoyo_2 {
}
