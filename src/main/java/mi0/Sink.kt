package mi0

import markers.Input

/**
 * Extends markers.Input, as its siblings do.
 */
interface Sink : Input
