package kotlin;

/**
 * Facade metadata: d1 names two parts.
 */
@Metadata(
   d1 = {"kotlin/twohundredtwentysevenoesbw", "kotlin/twohundredtwentysevenmplzlowq"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenuhadjs_2 {
}
