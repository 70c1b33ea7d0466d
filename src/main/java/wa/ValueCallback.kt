package wa

/**
 * T is unbounded, so a nullable T lets onReceiveValue receive null.
 */
interface ValueCallback<T>: WebObject {
  /**
   * Implementations should implement this method to receive the callback
   * value.
   * @param value The value passed to the callback.
   */
  fun onReceiveValue(value: T)
}
