package ai0

/**
 * It has the same shape as twohundredtwentysevencanenrbl, and the two differ only as types.
 */
@twohundredtwentysevenmbqgbb
@ei0.twohundredtwentysevenfmhsoxsm
@SinceKotlin("1.3")
interface twohundredtwentysevenkusdyxncf : twohundredtwentysevendqorse
