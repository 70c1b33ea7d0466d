package ai0

/**
 * Marker annotation on the effect interfaces of this package and their member.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ContractsDsl
