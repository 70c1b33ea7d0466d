/*
 * Adds the implies member, which takes a boolean expression and returns a ConditionalEffect.
 */
package ai0

@ContractsDsl
@ei0.ExperimentalContracts
@SinceKotlin("1.3")
interface SimpleEffect : Effect {
    /**
     * This is the only abstract member, so both sub-interfaces inherit the obligation to implement
     * it.
     */
    @ContractsDsl
    @ei0.ExperimentalContracts
    fun implies(booleanExpression: Boolean): ConditionalEffect
}
