/*
 * Process-wide busy flag, set and read from any thread.
 */
package status

/**
 * The driver's serving state: busy while an order is being served.
 */
class DriverStatus private constructor() {

    /**
     * Volatile so that a write on one thread is seen by reads on other threads.
     */
    @Volatile
    private var busy = false

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun isBusy() = busy

    companion object {
        private val INSTANCE = DriverStatus()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
