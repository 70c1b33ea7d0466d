/*
 * Facade class of metadata kind 4 naming four parts in d1; extending FilesKt__UtilsKt lets that
 * part's accessible static members resolve here.
 */
package kotlin.io;

import kotlin.Metadata;

@Metadata(
   d1 = {"kotlin/io/twohundredtwentysevengleom", "kotlin/io/FilesKt__FileReadWriteKt", "kotlin/io/twohundredtwentysevenpxszifip", "kotlin/io/FilesKt__UtilsKt"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevendqorse_2 extends FilesKt__UtilsKt {
}
