package com.facebook.drawable.base

/**
 * Implemented by {@link Drawable}s that cache data.
 */
interface DrawableWithCaches {
  /**
   * Asks the implementing drawable to release whatever cached data it holds.
   */
  fun dropCaches();
}
