package ai0

/**
 * It adds no members to Effect, so it serves purely as a distinct type.
 */
@ContractsDsl
@ei0.ExperimentalContracts
@SinceKotlin("1.3")
interface CallsInPlace : Effect
