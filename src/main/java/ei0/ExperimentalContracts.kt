package ei0

/**
 * Marks the experimental effect interfaces of ai0 and their member.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalContracts
