/*
 * Checks that FusionLog hands each line to the installed logger as "[ Fusion ] tag : message"; a
 * call without a tag leaves the tag slot empty.
 */
package fusion

import org.junit.Assert.assertEquals
import org.junit.Test

class FusionLogTest {
    @Test
    fun linesAreFormattedForTheLogger() {
        val lines = mutableListOf<String>()
        FusionLog.setFusionLogger(object : FusionLogger {
            override fun log(message: String) {
                lines += message
            }
        })
        FusionLog.log("Net", "ok")
        FusionLog.log("plain")
        assertEquals(listOf("[ Fusion ] Net : ok", "[ Fusion ]  : plain"), lines)
    }
}
