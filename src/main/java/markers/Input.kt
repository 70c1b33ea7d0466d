package markers

/**
 * Root marker of the input types (mi0).
 */
interface Input
