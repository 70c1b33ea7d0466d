/*
 * Two empty functions, each marked available from Kotlin API 1.2.
 */
package app.markers

import kotlin.SinceKotlin

@SinceKotlin("1.2") fun markSinceVersion12First() {}
@SinceKotlin("1.2") fun markSinceVersion12Second() {}
