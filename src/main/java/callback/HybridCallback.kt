package callback

/**
 * Marker of the objects the hybrid container calls back into; it declares no members of its own.
 */
interface HybridCallback
