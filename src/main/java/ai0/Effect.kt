/*
 * Declares an empty marker interface for the contracts DSL, available since Kotlin 1.3.
 */
package ai0

@ContractsDsl
@ei0.ExperimentalContracts
@SinceKotlin("1.3")
interface Effect
