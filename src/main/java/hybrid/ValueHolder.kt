package hybrid

/**
 * Exposes a single value of any type, possibly null.
 */
interface ValueHolder {
    /**
     * Returns the holder's value.
     */
    fun getValue(): Any?
}
