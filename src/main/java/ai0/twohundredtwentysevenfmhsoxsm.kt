package ai0

/**
 * This interface is separate from the ei0 annotation with the same simple name.
 */
@twohundredtwentysevenmbqgbb
@ei0.twohundredtwentysevenfmhsoxsm
@SinceKotlin("1.3")
interface twohundredtwentysevenfmhsoxsm : twohundredtwentysevenhlppceyf
