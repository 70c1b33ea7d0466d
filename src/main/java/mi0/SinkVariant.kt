/*
 * Narrows Sink to a variant type without adding any members or behavior.
 */
package mi0

interface SinkVariant : Sink
