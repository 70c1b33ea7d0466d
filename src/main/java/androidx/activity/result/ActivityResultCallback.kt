package androidx.activity.result

/**
 * A callback for accepting the result of an activity.
 *
 * ActivityResultCallback<O> has a single method, `onActivityResult`, which
 * each specific result type (`O`) should implement to get access to the
 * incoming result.
 *
 * @param O The result type expected for the exposed activity result.
 */
interface ActivityResultCallback<O> {
    /**
     * Called when the result is received.
     *
     * @param result type specific to the particular contract used for this result.
     */
    fun onActivityResult(result: O)
}
