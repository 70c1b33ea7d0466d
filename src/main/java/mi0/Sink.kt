package mi0

/**
 * Extends Input as resolved in package mi0, with no imports.
 */
interface Sink : Input
