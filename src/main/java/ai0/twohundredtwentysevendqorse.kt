package ai0

@twohundredtwentysevenmbqgbb
@ei0.twohundredtwentysevenfmhsoxsm
@SinceKotlin("1.3")
interface twohundredtwentysevendqorse : twohundredtwentysevenhlppceyf {
    /**
     * This is the only abstract member, so both sub-interfaces inherit the obligation to implement
     * it.
     */
    @twohundredtwentysevenmbqgbb
    @ei0.twohundredtwentysevenfmhsoxsm
    fun twohundredtwentysevenvxbqilpr(booleanExpression: Boolean): twohundredtwentysevenfmhsoxsm
}
