/*
 * isClassExists gives true for a loadable class name and false, without throwing, for one that is
 * not found.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class ClassExtTest {
    @Test
    fun probesForOptionalClasses() {
        assertEquals(listOf(true, false), listOf("java.lang.String".isClassExists(), "no.such.Clazz".isClassExists()))
    }
}
