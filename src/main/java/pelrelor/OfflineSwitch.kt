/*
 * The flag is volatile, so a change made on one thread is seen by readers on any other thread.
 */
package pelrelor

/**
 * Switch of offline-package serving; on unless configuration turns it off.
 */
object OfflineSwitch {
    @Volatile
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
