/*
 * Checks that addExtra returns a new JSONObject holding the source's keys plus the given pair and
 * leaves the source unchanged. It also checks that toJsonString gives null for null and compact
 * JSON otherwise.
 */
package hybrid.utils

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilTest {
    @Test
    fun addExtraCopiesAndAddsWhileToJsonStringIsNullSafe() {
        val src = JSONObject().put("a", 1)
        val copy = JsonUtil.addExtra(src, "b" to "x")!!
        assertEquals(1, copy.getInt("a"))
        assertEquals("x", copy.getString("b"))
        assertFalse(src.has("b"))
        assertNull(JsonUtil.toJsonString(null))
        assertEquals("{\"a\":1}", JsonUtil.toJsonString(src))
    }
}
