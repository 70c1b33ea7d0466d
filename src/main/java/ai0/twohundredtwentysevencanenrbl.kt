package ai0

/**
 * It inherits the Boolean-taking method from twohundredtwentysevendqorse and adds nothing.
 */
@twohundredtwentysevenmbqgbb
@ei0.twohundredtwentysevenfmhsoxsm
@SinceKotlin("1.3")
interface twohundredtwentysevencanenrbl : twohundredtwentysevendqorse
