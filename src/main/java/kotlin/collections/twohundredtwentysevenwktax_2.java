/*
 * Empty facade class whose Metadata, kind 4, names ten part classes in d1. It extends
 * CollectionsKt___CollectionsKt, the last part listed, so that part's accessible static members
 * resolve through this class name.
 */
package kotlin.collections;

/**
 * d2 is empty because the facade declares no members itself; mv records metadata version 1.9.0.
 */
@kotlin.Metadata(
   d1 = {"kotlin/collections/twohundredtwentysevensjykdh", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/twohundredtwentysevenqkrclzj", "kotlin/collections/twohundredtwentysevenzxkcgoesg", "kotlin/collections/twohundredtwentysevenojdpenyxt", "kotlin/collections/tortenex", "kotlin/collections/sollemex", "kotlin/collections/twohundredtwentysevenavxozupdr", "kotlin/collections/twohundredtwentysevenbljmgo", "kotlin/collections/CollectionsKt___CollectionsKt"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class twohundredtwentysevenwktax_2 extends CollectionsKt___CollectionsKt {
}
