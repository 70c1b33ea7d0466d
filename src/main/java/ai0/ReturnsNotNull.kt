package ai0

/**
 * It has the same shape as Returns, and the two differ only as types.
 */
@ContractsDsl
@ei0.ExperimentalContracts
@SinceKotlin("1.3")
interface ReturnsNotNull : SimpleEffect
