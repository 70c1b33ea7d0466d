package ai0

/**
 * This declares no members, and every other interface in this package extends it.
 */
@twohundredtwentysevenmbqgbb
@ei0.twohundredtwentysevenfmhsoxsm
@SinceKotlin("1.3")
interface twohundredtwentysevenhlppceyf
