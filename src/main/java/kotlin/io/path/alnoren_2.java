package kotlin.io.path;

/**
 * Facade over three parts.
 */
@kotlin.Metadata(
   d1 = {"kotlin/io/path/b", "kotlin/io/path/PathsKt__PathRecursiveFunctionsKt", "kotlin/io/path/m1"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class alnoren_2 {
}
