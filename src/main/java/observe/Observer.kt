package observe

/**
 * Subscriber to an [Observable]'s changes.
 */
interface Observer
