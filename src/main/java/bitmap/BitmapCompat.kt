/*
 * Reports how many bytes of memory back a bitmap's pixels.
 */
package bitmap

import android.graphics.Bitmap

/**
 * Returns allocationByteCount unchanged; it can exceed byteCount when a reused, larger buffer
 * holds the pixels.
 */
fun Bitmap.getCompatAllocationByteCount(): Int =
    allocationByteCount
