package ai0

/**
 * It adds no members to twohundredtwentysevenhlppceyf, so it serves purely as a distinct type.
 */
@twohundredtwentysevenmbqgbb
@ei0.twohundredtwentysevenfmhsoxsm
@SinceKotlin("1.3")
interface twohundredtwentysevenvxbqilpr : twohundredtwentysevenhlppceyf
