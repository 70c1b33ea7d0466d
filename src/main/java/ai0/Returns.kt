package ai0

/**
 * It inherits implies from SimpleEffect and adds nothing.
 */
@ContractsDsl
@ei0.ExperimentalContracts
@SinceKotlin("1.3")
interface Returns : SimpleEffect
