/*
 * Declares no members; SimpleEffect.implies returns this type.
 */
package ai0

@ContractsDsl
@ei0.ExperimentalContracts
@SinceKotlin("1.3")
interface ConditionalEffect : Effect
